package com.jalnetor.stardodge.desktop;

import ads.AdBanner;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.jalnetor.stardodge.IActivityRequestHandler;
import com.jalnetor.stardodge.StarDodge;

/**
 * Opens the game in a 480 by 800 desktop window. Ad requests go to the ad banner stand-in.
 */
public class DesktopLauncher implements IActivityRequestHandler {
    private final AdBanner banner = new AdBanner();

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Star Dodge";
        config.width = StarDodge.WIDTH;
        config.height = StarDodge.HEIGHT;
        // Closing the window ends the game normally instead of with System.exit(-1).
        config.forceExit = false;
        new LwjglApplication(new StarDodge(new DesktopLauncher()), config);
    }

    @Override
    public void showAds(boolean show) {
        banner.setVisible(show);
    }
}
