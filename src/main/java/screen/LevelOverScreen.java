/*
 * End screen for the levels mode. It shows the level reached and the best level so far, with retry
 * and menu buttons. On creation it raises the stored best level if it was beaten and turns ads on.
 * Retry starts a new LevelScreen and menu opens MenuScreen. Disposal frees the font and its
 * generator.
 */
package screen;

import button.Button;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.jalnetor.stardodge.StarDodge;
import com.jalnetor.stardodge.TextureManager;

public class LevelOverScreen extends Screen {
    private OrthoCamera camera;
    private Button retry;
    private Button menu;
    private FreeTypeFontGenerator gen;
    private BitmapFont font;
    private FreeTypeFontGenerator.FreeTypeFontParameter par;

    @Override
    public void create() {
        camera = new OrthoCamera();
        camera.resize();
        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par.size = 40;
        font = gen.generateFont(par);
        font.setColor(Color.GREEN);
        // Retry and menu sit at HEIGHT / 4 and HEIGHT / 3, the same layout the endless end screen
        // uses.
        retry = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 4, 140, 50,
                TextureManager.RETRY, TextureManager.RETRY);
        menu = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 3, 140, 50,
                TextureManager.MENU, TextureManager.MENU);
        // The comparison is strict, so reaching the same level again does not rewrite the best.
        if (StarDodge.getLevel() > StarDodge.getHighLevel())
            StarDodge.setHighLevel(StarDodge.getLevel());
        StarDodge.adsOn();
    }

    @Override
    public void update() {
        camera.update();
        // Both buttons are polled on every update, since isClicked sees a click only across a
        // press update and a later release update.
        if (retry.isClicked())
            ScreenManager.setScreen(new LevelScreen());
        if (menu.isClicked())
            ScreenManager.setScreen(new MenuScreen());
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // The background goes first so that the buttons and labels draw over it.
        sb.draw(TextureManager.BG, -50, -50);
        retry.draw(sb);
        menu.draw(sb);
        // The current level is drawn at y 570 and the best level 60 units higher, both at x WIDTH
        // - 400.
        font.draw(sb, "Level: " + StarDodge.getLevel(), StarDodge.WIDTH - 400,
                570);
        font.draw(sb, "Best: " + StarDodge.getHighLevel(), StarDodge.WIDTH - 400,
                630);
        sb.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        font.dispose();
        gen.dispose();
        System.out.println("disposed gameoverscreen");
    }
}
