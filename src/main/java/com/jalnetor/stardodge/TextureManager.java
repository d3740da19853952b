/*
 * Loads every game texture into public static fields the first time the class is touched, so the
 * graphics context must exist before any code reads one of them. Screens and entities read these
 * shared instances directly and never load their own copies.
 */
package com.jalnetor.stardodge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureManager {
    public static Texture PLAYER;
    public static Texture PLAYERL;
    public static Texture PLAYERR;
    public static Texture STAR;
    public static Texture STARRED;
    public static Texture HEART;
    public static Texture BG;
    public static Texture PLAY;
    public static Texture RETRY;
    public static Texture MENU;
    public static Texture HELP;
    public static Texture CLASSIC;
    public static Texture LEVELS;

    static {
        PLAYER = new Texture(Gdx.files.internal("missile.png"));
        // PLAYERL and PLAYERR are the left-moving and right-moving player images that
        // Player.update swaps in while steering.
        PLAYERL = new Texture(Gdx.files.internal("missilelefttest2.gif"));
        PLAYERR = new Texture(Gdx.files.internal("missilerighttest2.gif"));
        // The STAR size is used for spawn ranges and wall checks as well as drawing, so changing
        // this image shifts where stars can appear.
        STAR = new Texture(Gdx.files.internal("star.gif"));
        STARRED = new Texture(Gdx.files.internal("starRed.gif"));
        HEART = new Texture(Gdx.files.internal("heart.gif"));
        BG = new Texture(Gdx.files.internal("newbgedit.jpg"));
        PLAY = new Texture(Gdx.files.internal("play.png"));
        RETRY = new Texture(Gdx.files.internal("retry.png"));
        MENU = new Texture(Gdx.files.internal("menu.png"));
        HELP = new Texture(Gdx.files.internal("help.png"));
        CLASSIC = new Texture(Gdx.files.internal("classic.png"));
        LEVELS = new Texture(Gdx.files.internal("levels.png"));
    }
}
