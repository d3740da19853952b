/*
 * Shows the title menu, with a play button leading to mode selection and a help button leading to
 * the help screen. create builds the camera, a size-40 red font and the buttons. update polls the
 * buttons and switches screens through ScreenManager, which disposes this screen's font and
 * generator before it creates the next screen.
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

public class MenuScreen extends Screen
{

    private OrthoCamera camera;
    private Button play, help;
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

        play = new Button(StarDodge.WIDTH / 2 - 70, 570, 140, 50, TextureManager.PLAY, TextureManager.PLAY);
        help = new Button(StarDodge.WIDTH / 2 - 70, 470, 140, 50, TextureManager.HELP, TextureManager.HELP);
        StarDodge.adsOff();
        StarDodge.adsOn();
    }

    @Override
    public void update()
    {
        camera.update();
        if(play.isClicked())
        {
            // setScreen disposes this screen before it returns, so the rest of this update must
            // not use the font.
            ScreenManager.setScreen(new ModeScreen());
        }
        if(help.isClicked())
        {
            ScreenManager.setScreen(new HelpScreen());
        }
    }

    @Override
    public void render(SpriteBatch sb)
    {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        sb.draw(TextureManager.BG, -50, -50);
        // Five copies, each shifted one unit right and down, from (110, 690) to (114, 686), give
        // the title a thick, stepped look.
        for(int i = 0; i < 5; i++)
            font.draw(sb, "Star Dodge", 110 + i, 690 - i);
        play.draw(sb);
        help.draw(sb);
        sb.end();
    }

    @Override
    public void resize(int width, int height)
    {
        // Re-fits the camera to the new window; the width and height arguments are not used.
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
