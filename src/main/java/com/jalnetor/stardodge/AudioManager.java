/*
 * Loads the background music and two sound effects once, in a static initializer, the first time
 * the class is used, so the Gdx audio and file modules must already be set up by then.
 */
package com.jalnetor.stardodge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager {

    public static Music MUSIC;
    public static Sound POINT;
    public static Sound HIT;

    static {

        MUSIC = Gdx.audio.newMusic(Gdx.files.internal("music.mp3"));
        POINT = Gdx.audio.newSound(Gdx.files.internal("Pickup_Coin3.wav"));
        HIT = Gdx.audio.newSound(Gdx.files.internal("Explosion.wav"));

    }
}
