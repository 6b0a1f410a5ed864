// Stand-in for the host IDE's action presentation.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean enabledAndVisible = true;

    public boolean isEnabledAndVisible() { return enabledAndVisible; }

    public void setEnabledAndVisible(boolean enabledAndVisible) { this.enabledAndVisible = enabledAndVisible; }
}
