// Stand-in for com.github.mikephil.charting.components.Description of MPAndroidChart (not served):
// only whether the description is shown.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
