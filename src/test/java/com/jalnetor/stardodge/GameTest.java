package com.jalnetor.stardodge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.MockedConstruction;
import org.mockito.invocation.Invocation;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxNativesLoader;

import screen.ScreenManager;

/**
 * Starts the game without a window: headless files and audio, mocked app, GL, graphics and input, the
 * sounds mocked to be heard, and the fonts mocked so that the text a screen draws can be read.
 */
public abstract class GameTest {
    protected static Graphics graphics;
    protected static boolean adsShown;
    protected StarDodge game;
    protected Input input;
    protected MockedConstruction<BitmapFont> fonts;

    @BeforeClass
    public static void loadGdx() {
        String arch = System.getProperty("os.arch");
        assumeTrue("skipped: libGDX 1.4.1 has native libraries for x86 and x86_64 only, not " + arch,
                arch.matches("x86|i386|amd64|x86_64"));
        if(Gdx.gl != null)
            return;
        GdxNativesLoader.load();
        Gdx.app = mock(Application.class);
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> success = call -> { call.<IntBuffer>getArgument(2).put(0, 1); return null; };
        doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = graphics = mock(Graphics.class);
    }

    @Before
    public void startGame() {
        when(graphics.getWidth()).thenReturn(StarDodge.WIDTH);
        when(graphics.getHeight()).thenReturn(StarDodge.HEIGHT);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.input = input = mock(Input.class);
        AudioManager.MUSIC = mock(Music.class);
        AudioManager.POINT = mock(Sound.class);
        AudioManager.HIT = mock(Sound.class);
        MathUtils.random.setSeed(1);
        StarDodge.setHighScore(0);
        StarDodge.setHighLevel(0);
        adsShown = false;
        fonts = mockConstruction(BitmapFont.class);
        game = new StarDodge(show -> adsShown = show);
        game.create();
    }

    @After
    public void closeFonts() {
        fonts.close();
    }

    protected void frames(int count) {
        for(int i = 0; i < count; i++)
            game.render();
    }

    /**
     * Presses at a point of the world for one frame and lets go there on the next.
     */
    protected void click(float x, float y) {
        when(input.getX()).thenReturn((int) x);
        when(input.getY()).thenReturn(StarDodge.HEIGHT - (int) y);
        when(input.isTouched()).thenReturn(true);
        game.render();
        when(input.isTouched()).thenReturn(false);
        game.render();
    }

    /**
     * The text the current screen draws in one render, in order.
     */
    protected List<String> textOnScreen() {
        fonts.constructed().forEach(font -> clearInvocations(font));
        ScreenManager.getCurrentScreen().render(mock(SpriteBatch.class));
        return fonts.constructed().stream()
                .flatMap(font -> mockingDetails(font).getInvocations().stream())
                .filter(call -> call.getMethod().getName().startsWith("draw"))
                .sorted(Comparator.comparingInt(Invocation::getSequenceNumber))
                .map(call -> call.getArgument(1).toString())
                .collect(Collectors.toList());
    }

    protected static void assertScreen(Class<?> expected) {
        assertEquals(expected, ScreenManager.getCurrentScreen().getClass());
    }
}
