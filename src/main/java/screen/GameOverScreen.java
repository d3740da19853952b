/*
 * End screen for the endless mode. It shows the final score and the stored high score, with retry
 * and menu buttons. On creation it raises the high score if the score beat it and turns ads on.
 * Each update polls both buttons: retry starts a new GameScreen and menu opens MenuScreen.
 * Disposal frees the font and its generator.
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

public class GameOverScreen extends Screen {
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
        // The generator stays open until dispose, which frees it together with the font made from
        // it.
        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par.size = 40;
        font = gen.generateFont(par);
        font.setColor(Color.GREEN);
        // Up and down use the same texture, so pressing the button shows no visual change.
        retry = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 4, 140, 50,
                TextureManager.RETRY, TextureManager.RETRY);
        menu = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 3, 140, 50,
                TextureManager.MENU, TextureManager.MENU);
        // The comparison is strict, so a score that ties the high score is not written again.
        if (StarDodge.getScore() > StarDodge.getHighScore())
            StarDodge.setHighScore(StarDodge.getScore());
        StarDodge.adsOn();
    }

    @Override
    public void update() {
        camera.update();
        // isClicked must run on every update to catch both the press and the later release, so
        // these polls go before any other early exit.
        if (retry.isClicked())
            ScreenManager.setScreen(new GameScreen());
        if (menu.isClicked())
            ScreenManager.setScreen(new MenuScreen());
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // The background is drawn first at -50, -50 so that it sits under the buttons and text.
        sb.draw(TextureManager.BG, -50, -50);
        retry.draw(sb);
        menu.draw(sb);
        // Both lines share the x position WIDTH - 400; the score sits 60 units below the high
        // score.
        font.draw(sb, "Score: " + StarDodge.getScore(), StarDodge.WIDTH - 400,
                570);
        font.draw(sb, "HighScore: " + StarDodge.getHighScore(), StarDodge.WIDTH - 400,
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
