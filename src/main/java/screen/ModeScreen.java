/*
 * Lets the player choose the classic game, the levels mode or a return to the main menu. The
 * buttons are centred horizontally and 140 wide, with menu placed a third of the way up the
 * screen. Each update polls the three buttons in turn and passes the chosen screen to
 * ScreenManager, which disposes this one first. The font and its generator are released in
 * dispose.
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

public class ModeScreen extends Screen
{

    private OrthoCamera camera;
    private Button classic, levels, menu;
    private BitmapFont font;
    private FreeTypeFontGenerator gen;
    private FreeTypeFontGenerator.FreeTypeFontParameter par;

    @Override
    public void create()
    {
        camera = new OrthoCamera();
        camera.resize();

        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par.size = 40;
        font  = gen.generateFont(par);
        font.setColor(Color.RED);

        // An x of WIDTH / 2 - 70 centres the 140-wide button.
        classic = new Button(StarDodge.WIDTH / 2 - 70, 570, 140, 50, TextureManager.CLASSIC, TextureManager.CLASSIC);
        levels = new Button(StarDodge.WIDTH / 2 - 70, 470, 140, 50, TextureManager.LEVELS, TextureManager.LEVELS);
        menu = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 3, 140, 50, TextureManager.MENU, TextureManager.MENU);
        StarDodge.adsOff();
        StarDodge.adsOn();
    }

    @Override
    public void update()
    {
        camera.update();
        if(classic.isClicked())
        {
            // Each click builds a brand-new screen, and no state from this one carries over.
            ScreenManager.setScreen(new GameScreen());
        }
        if(levels.isClicked())
        {
            // A new LevelScreen resets the shared score and level counters in its create.
            ScreenManager.setScreen(new LevelScreen());
        }
        if(menu.isClicked())
        {
            ScreenManager.setScreen(new MenuScreen());
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        sb.draw(TextureManager.BG, -50, -50);
        // Draws the same five-step offset title as the main menu.
        for(int i = 0; i < 5; i++)
            font.draw(sb, "Mode Select", 110 + i, 690 - i);
        classic.draw(sb);
        levels.draw(sb);
        menu.draw(sb);
        sb.end();
    }

    @Override
    public void resize(int width, int height)
    {
        camera.resize();
    }

    @Override
    public void dispose()
    {
        font.dispose();
        gen.dispose();
        System.out.println("disposed menuscreen");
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
