/*
 * Runs the levels mode: it resets the shared score and level, keeps the entity world frozen until
 * a tap or key press, and shows a goal line near the top. Each update first applies any pending
 * level-up, then advances the world while ready, then checks input to unfreeze it. Reaching the
 * goal clears ready and sets a one-second input delay, so each new level waits for a fresh tap.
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

public class LevelScreen extends Screen
{

    private OrthoCamera camera;
    private Button heart;
    private EntityManager entityManager;
    // font
    private BitmapFont font, fontx;
    private FreeTypeFontGenerator gen;
    private FreeTypeFontGenerator.FreeTypeFontParameter par;

    /**
     * While false, the camera and entities are not updated and the tap prompt is drawn.
     */
    private boolean ready;
    /**
     * Earliest millisecond at which input may set ready; it starts at zero, so the first tap on a
     * new screen counts at once.
     */
    private long time;
    /**
     * Set when the player passes the goal height, and used at the top of the next update.
     */
    private boolean nextlvl;

    @Override
    public void create()
    {
        ready = false;
        nextlvl = false;

        camera = new OrthoCamera();
        camera.resize();

        entityManager = new EntityManager(10, camera, true);

        StarDodge.resetScore();
        StarDodge.resetLevel();

        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par.size = 30;
        font  = gen.generateFont(par);
        font.setColor(Color.GREEN);

        fontx  = gen.generateFont(par);
        fontx.setColor(Color.RED);

        heart = new Button(10f, 760, 30, 30, TextureManager.HEART, TextureManager.HEART);

        StarDodge.adsOff();
    }

    @Override
    public void update()
    {
        if(nextlvl)
        {
            StarDodge.levelUp();
            nextlvl = false;
            ready = false;
            entityManager.resetLevel();
            // Example: a level finished at t = 5000 ms accepts no input until the clock passes
            // 6000 ms, so the next level cannot start within that second even if the screen is
            // still touched.
            time = System.currentTimeMillis() + 1000;
        }
        if(ready)
        {
            camera.update();
            entityManager.update();

            // The goal is 300 units below the top edge; the level advances on the following
            // update, not this one.
            if(entityManager.playerY() > StarDodge.HEIGHT - 300)
            {
                nextlvl = true;
            }
        }
        if((Gdx.input.isKeyPressed(Input.Keys.ANY_KEY) || Gdx.input.isTouched()) && time < System.currentTimeMillis())
        {
            ready = true;
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        sb.draw(TextureManager.BG, -50, -50);
        entityManager.render(sb);
        heart.draw(sb);
        font.draw(sb, "Level " + StarDodge.getLevel(), (StarDodge.WIDTH / 2) - 50, StarDodge.HEIGHT - 200);
        font.draw(sb, Integer.toString(EntityManager.getHeartCount()), 50, 785);

        fontx.draw(sb, "........GOAL........", (StarDodge.WIDTH / 2) - 175, StarDodge.HEIGHT - 230);

        if(!ready)
            font.drawWrapped(sb, "TAP WHEN READY", (StarDodge.WIDTH / 2) - 110, StarDodge.HEIGHT / 2, StarDodge.WIDTH / 2, BitmapFont.HAlignment.CENTER);

        sb.end();
    }

    @Override
    public void resize(int width, int height)
    {

    }

    @Override
    public void dispose()
    {
        font.dispose();
        fontx.dispose();
        gen.dispose();
        System.out.println("disposed levelscreen");
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }
}
