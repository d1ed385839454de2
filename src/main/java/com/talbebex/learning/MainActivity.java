/*
 * Android activity whose behaviour all comes from Capacitor's BridgeActivity.
 */
package com.talbebex.learning;

import com.getcapacitor.BridgeActivity;

/**
 * No overrides, so the bridge's default lifecycle runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
