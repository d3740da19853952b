package com.jalnetor.stardodge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import screen.GameOverScreen;
import screen.GameScreen;
import screen.HelpScreen;
import screen.LevelOverScreen;
import screen.LevelScreen;
import screen.MenuScreen;
import screen.ModeScreen;
import screen.Screen;
import screen.ScreenManager;

/**
 * The jobs of the game, played from the menu through StarDodge as the launcher starts it.
 */
public class StarDodgeTest extends GameTest {
    // Centres of the buttons, in world coordinates.
    private static final float UPPER = 595, LOWER = 495, MENU = 291, RETRY = 225, X = 240;

    @Test
    public void startPlaysTheMusicAndShowsTheMenu() {
        verify(AudioManager.MUSIC).setLooping(true);
        verify(AudioManager.MUSIC).play();
        assertScreen(MenuScreen.class);
        assertEquals(Collections.nCopies(5, "Star Dodge"), textOnScreen());
        SpriteBatch sb = mock(SpriteBatch.class);
        ScreenManager.getCurrentScreen().render(sb);
        verify(sb).draw(TextureManager.PLAY, 170, 570, 140, 50);
        verify(sb).draw(TextureManager.HELP, 170, 470, 140, 50);
    }

    @Test
    public void menuButtonsLeadToModeSelectAndHelpAndBack() {
        click(X, UPPER);
        assertScreen(ModeScreen.class);
        verify(fonts.constructed().get(0)).dispose();
        // The frame that changed the screen already drew the new one.
        verify(fonts.constructed().get(1), times(5)).draw(any(), eq("Mode Select"), anyFloat(), anyFloat());
        click(X, MENU);
        assertScreen(MenuScreen.class);
        click(X, LOWER);
        assertScreen(HelpScreen.class);
        click(X, MENU);
        assertScreen(MenuScreen.class);
    }

    @Test
    public void helpShowsTheRulesAndCredits() {
        click(X, LOWER);
        assertEquals(Arrays.asList("DODGE STARS", "Hold left half of screen to move left",
                "Hold right half of screen to move right", "Extra life after every 100 stars dodged",
                "Game designed by Alex Sample", "Art courtesy of Jordan Example",
                "Music courtesy of Casey Demo", "composer.example"), textOnScreen());
    }

    @Test
    public void classicGameWaitsForInputThenScoresDodgedStarsUntilTheHeartsRunOut() {
        click(X, UPPER);
        click(X, UPPER);
        assertScreen(GameScreen.class);
        frames(100);
        assertEquals(Arrays.asList("0", "3", "TAP WHEN READY"), textOnScreen());
        SpriteBatch sb = mock(SpriteBatch.class);
        ScreenManager.getCurrentScreen().render(sb);
        verify(sb, times(10)).draw(eq(TextureManager.STAR), anyFloat(), anyFloat());

        when(input.isKeyPressed(Input.Keys.ANY_KEY)).thenReturn(true);
        for(int i = 0; i < 100000 && ScreenManager.getCurrentScreen() instanceof GameScreen; i++)
            game.render();
        assertScreen(GameOverScreen.class);
        int score = StarDodge.getScore();
        assertTrue(score > 0);
        verify(AudioManager.POINT, times(score)).play();
        verify(AudioManager.HIT, times(3 + score / 100)).play();
    }

    @Test
    public void gameOverShowsTheScoreAndOffersRetryAndMenu() {
        StarDodge.resetScore();
        for(int i = 0; i < 7; i++)
            StarDodge.scorePoint();
        ScreenManager.setScreen(new GameOverScreen());
        assertEquals(Arrays.asList("Score: 7", "HighScore: 7"), textOnScreen());
        click(X, RETRY);
        assertScreen(GameScreen.class);
        assertEquals(0, StarDodge.getScore());
        ScreenManager.setScreen(new GameOverScreen());
        click(X, MENU);
        assertScreen(MenuScreen.class);
    }

    @Test
    public void levelModeRaisesTheLevelPastTheGoalAndWaitsBeforeTheNext() throws Exception {
        click(X, UPPER);
        click(X, LOWER);
        assertScreen(LevelScreen.class);
        assertEquals(Arrays.asList("Level 1", "3", "........GOAL........", "TAP WHEN READY"), textOnScreen());

        // A second a frame: the player climbs 25 units a frame, far quicker than the stars fall.
        when(graphics.getDeltaTime()).thenReturn(1f);
        when(input.isKeyPressed(Input.Keys.ANY_KEY)).thenReturn(true);
        for(int i = 0; i < 100 && StarDodge.getLevel() == 1; i++)
            game.render();
        assertEquals(2, StarDodge.getLevel());
        SpriteBatch sb = mock(SpriteBatch.class);
        ScreenManager.getCurrentScreen().render(sb);
        verify(sb).draw(TextureManager.PLAYER, 240, 30);
        verify(sb, times(13)).draw(eq(TextureManager.STAR), anyFloat(), anyFloat());

        frames(5);
        assertTrue(textOnScreen().contains("TAP WHEN READY"));
        Thread.sleep(1100);
        frames(2);
        assertFalse(textOnScreen().contains("TAP WHEN READY"));
    }

    @Test
    public void levelOverShowsTheLevelAndOffersRetryAndMenu() {
        StarDodge.resetLevel();
        StarDodge.levelUp();
        StarDodge.levelUp();
        ScreenManager.setScreen(new LevelOverScreen());
        assertEquals(Arrays.asList("Level: 3", "Best: 3"), textOnScreen());
        click(X, RETRY);
        assertScreen(LevelScreen.class);
        assertEquals(1, StarDodge.getLevel());
        ScreenManager.setScreen(new LevelOverScreen());
        click(X, MENU);
        assertScreen(MenuScreen.class);
    }

    @Test
    public void highScoreAndBestLevelAreOnlyRaised() {
        StarDodge.setHighScore(50);
        StarDodge.resetScore();
        StarDodge.scorePoint();
        ScreenManager.setScreen(new GameOverScreen());
        assertEquals(50, StarDodge.getHighScore());
        StarDodge.setHighLevel(5);
        StarDodge.resetLevel();
        ScreenManager.setScreen(new LevelOverScreen());
        assertEquals(5, StarDodge.getHighLevel());
    }

    @Test
    public void adsShowOnMenusAndEndScreensAndHideInGames() {
        assertTrue(adsShown);
        Screen[] screens = { new GameScreen(), new ModeScreen(), new LevelScreen(), new HelpScreen(),
                new GameScreen(), new GameOverScreen(), new LevelScreen(), new LevelOverScreen() };
        for(int i = 0; i < screens.length; i++) {
            ScreenManager.setScreen(screens[i]);
            assertEquals(screens[i].getClass().getSimpleName(), i % 2 == 1, adsShown);
        }
    }

    @Test
    public void windowEventsReachTheCurrentScreen() {
        Screen screen = mock(Screen.class);
        ScreenManager.setScreen(screen);
        game.resize(600, 500);
        game.pause();
        game.resume();
        game.dispose();
        verify(screen).resize(600, 500);
        verify(screen).pause();
        verify(screen).resume();
        verify(screen).dispose();
    }
}
