/*
 * A static help page. It shows a red heading and green lines of instructions and credits, drawn
 * with two font sizes made from one font generator. It has a single menu button that returns to
 * MenuScreen. Update only advances the camera and polls the button, and dispose frees both fonts
 * and the generator.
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

public class HelpScreen extends Screen {
    private OrthoCamera camera;
    private Button menu;
    private FreeTypeFontGenerator gen;
    private BitmapFont font;
    private BitmapFont font2;
    private FreeTypeFontGenerator.FreeTypeFontParameter par;
    private FreeTypeFontGenerator.FreeTypeFontParameter par2;

    @Override
    public void create() {
        camera = new OrthoCamera();
        camera.resize();
        gen = new FreeTypeFontGenerator(Gdx.files.internal("Hyperspace Bold.ttf"));
        par = new FreeTypeFontGenerator.FreeTypeFontParameter();
        par2 = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Size 18 is used for the body text.
        par.size = 18;
        font = gen.generateFont(par);
        font.setColor(Color.GREEN);
        // Size 30, in red, is used only for the heading.
        par2.size = 30;
        font2 = gen.generateFont(par2);
        font2.setColor(Color.RED);
        // Placed at the same spot as the menu button on the end screens.
        menu = new Button(StarDodge.WIDTH / 2 - 70, StarDodge.HEIGHT / 3, 140, 50,
                TextureManager.MENU, TextureManager.MENU);
        StarDodge.adsOff();
        StarDodge.adsOn();
    }

    @Override
    public void update() {
        camera.update();
        // Each click makes a new MenuScreen; this screen keeps no reference to a previous one.
        if(menu.isClicked()) {
            ScreenManager.setScreen(new MenuScreen());
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        sb.draw(TextureManager.BG, -50, -50);
        // Instruction lines step down 30 units from 690 to 600; the credits start lower, at 450,
        // and step down the same way.
        font2.draw(sb, "DODGE STARS",30, 690);
        font.draw(sb, "Hold left half of screen to move left", 30, 660);
        font.draw(sb, "Hold right half of screen to move right", 30, 630);
        font.draw(sb, "Extra life after every 100 stars dodged", 30, 600);
        font.draw(sb, "Game designed by Alex Sample", 30, 450);
        font.draw(sb, "Art courtesy of Jordan Example", 30, 420);
        font.draw(sb, "Music courtesy of Casey Demo", 30, 390);
        // Drawn at x 60 instead of 30, so it is indented under the line above.
        font.draw(sb, "composer.example", 60, 360);
        menu.draw(sb);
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
        font2.dispose();
        // The generator is freed last, after the fonts made from it.
        gen.dispose();
        System.out.println("disposed helpscreen");
    }
}
