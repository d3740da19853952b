/*
 * The endless game screen. Create builds a round with 10 stars in non-level mode, resets the score
 * and hides ads. Nothing moves until the first key press or touch. After that, each update
 * advances the camera and every entity. Render draws the background, the entities, a heart icon
 * with the remaining count, the score, and a "TAP WHEN READY" prompt until play starts.
 */
package screen;

import button.Button;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.jalnetor.stardodge.StarDodge;
import com.jalnetor.stardodge.TextureManager;

import entity.EntityManager;

public class GameScreen extends Screen {
    private OrthoCamera camera;
    private BitmapFont font;
    private EntityManager entityManager;
    private FreeTypeFontGenerator gen;
    private FreeTypeFontGenerator.FreeTypeFontParameter par;
    private Button heart;
    /**
     * False until the first input; while false, the world is drawn but not updated.
     */
    private boolean ready;

    @Override
    public void create() {
        ready = false;
        camera = new OrthoCamera();
        camera.resize();
        entityManager = new EntityManager(10, camera, false);
        StarDodge.resetScore();
        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par.size = 30;
        font = gen.generateFont(par);
        font.setColor(Color.GREEN);
        // Used here only to draw the heart icon; it is never polled for clicks.
        heart = new Button(10, 760, 30,30,TextureManager.HEART, TextureManager.HEART);
        StarDodge.adsOff();
    }

    @Override
    public void update() {
        // The flag is read before it is set, so the update that sees the first input does not move
        // anything yet; play starts on the next update.
        if(ready) {
            camera.update();
            entityManager.update();
        }
        // ANY_KEY and touch both start the round; once set, the flag stays true for the life of
        // this screen.
        if (Gdx.input.isKeyPressed(Input.Keys.ANY_KEY) || Gdx.input.isTouched())
        {
            ready = true;
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        sb.draw(TextureManager.BG, -50, -50);
        entityManager.render(sb);
        heart.draw(sb);
        font.draw(sb, Integer.toString(StarDodge.getScore()), StarDodge.WIDTH / 2, StarDodge.HEIGHT - 200);
        // The count comes from the static field in EntityManager, which this screen's manager
        // reset to 3 when it was created.
        font.draw(sb, Integer.toString(EntityManager.getHeartCount()), 50, 785);
        // The prompt is wrapped in a box half the screen wide, starting 110 units left of the
        // middle, and centred in that box.
        if(!ready)
            font.drawWrapped(sb, "TAP WHEN READY",StarDodge.WIDTH / 2 - 110, StarDodge.HEIGHT / 2,
                    StarDodge.WIDTH / 2, BitmapFont.HAlignment.CENTER);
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
        System.out.println("disposed gamescreen");
    }
}
