/*
 * Draws a rectangular button in one of two textures and detects clicks on it. It polls input each
 * update through isClicked, or it takes the touch-down and touch-up callbacks. Both paths share
 * the isPressed flag, which also picks the texture that draw uses.
 */
package button;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Button {
    /**
     * Each button owns a camera, sized at construction, that turns the raw pointer position into
     * the coordinates the bounds use.
     */
    private final OrthoCamera camera = new OrthoCamera();

    private float x;
    private float y;
    private float width;
    private float height;

    private Texture buttonUp;
    private Texture buttonDown;

    private Rectangle bounds;

    private boolean isPressed = false;

    public Button(float x, float y, float width, float height, Texture buttonUp, Texture buttonDown) {
        camera.resize();

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;

        this.bounds = new Rectangle(x,y,width,height);
    }

    /**
     * Polls the current input once per update. Returns true only when a press starts inside the
     * bounds and the release, seen on a later update, also lands inside them.
     */
    public boolean isClicked() {
        Vector2 touch = camera.unprojectCoordinates(Gdx.input.getX(), Gdx.input.getY());
        // Left mouse and touch both count as a press; a press that starts outside the bounds
        // leaves isPressed false, so dragging in from outside never arms the button.
        if (Gdx.input.isButtonPressed(Input.Buttons.LEFT) || Gdx.input.isTouched()) {
            if (bounds.contains(touch.x, touch.y)) {
                isPressed = true;
            }
        } else if(isPressed) {
            // the release; it only counts as a click if it happens inside the bounds
            isPressed = false;
            if(bounds.contains(touch.x, touch.y)) {
                return true;
            }
        }
        return false;
    }

    public void draw(SpriteBatch sb) {
        if(isPressed)
            sb.draw(buttonDown, x, y, width, height);
        else
            sb.draw(buttonUp, x, y, width, height);
    }

    /**
     * Passes the coordinates to the bounds unchanged, with no unprojecting, so callers must give
     * them in the bounds' units; returns true and arms the button only for a point inside.
     */
    public boolean isTouchDown(int screenX, int screenY) {
        boolean result = true;
        if(bounds.contains(screenX, screenY)) {
            isPressed = true;
        } else
            result = false;
        return result;
    }

    public boolean isTouchUp(int screenX, int screenY) {
        boolean result = false;
        // A release counts only if the button was armed and the point is inside; either way the
        // flag is cleared, so the next release needs a new press.
        if(bounds.contains(screenX, screenY) && isPressed) {
            isPressed = false;
            result = true;
        } else
            isPressed = false;
        return result;
    }
}
