/*
 * The player ship steered by keys or touch. Each update first moves by the direction chosen on the
 * previous update, then reads input to choose the next direction and texture. In levels mode the
 * vertical part stays fixed at 25, so the ship keeps rising while steering; in endless mode it is
 * 0.
 */
package entity;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.stardodge.StarDodge;
import com.jalnetor.stardodge.TextureManager;

public class Player extends Entity{
    private final OrthoCamera camera;
    private float ydir;

    public Player(Vector2 pos, Vector2 direction, OrthoCamera camera, Boolean levels) {
        super(TextureManager.PLAYER, pos, direction);
        this.camera = camera;
        if(levels)
            ydir = 25;
        else ydir = 0;
    }

    @Override
    public void update() {
        // The movement uses last update's direction, so new input takes effect one update later.
        pos.add(direction);
        // 1 = touch on the left half, 2 = touch on the right half
        int dir = 0;
        if (Gdx.input.isTouched()) {
            Vector2 touch = camera.unprojectCoordinates(Gdx.input.getX(), Gdx.input.getY());
            // The screen is split at WIDTH / 2 in world coordinates; a touch exactly on the middle
            // counts as left.
            if (touch.x > StarDodge.WIDTH / 2) {
                dir = 2;
            } else {
                dir = 1;
            }
        }
        // Left is tested before right, so holding both moves left.
        if (Gdx.input.isKeyPressed(Input.Keys.A) || Gdx.input.isKeyPressed(Input.Keys.LEFT) || dir == 1) {
            // At a wall the horizontal motion stops, but the texture is left as it was.
            if (pos.x <= 0) {
                setDirection(0, ydir);
            } else {
                setDirection(-300, ydir);
                texture = TextureManager.PLAYERL;
            }

        } else if (Gdx.input.isKeyPressed(Input.Keys.D) || Gdx.input.isKeyPressed(Input.Keys.RIGHT) || dir == 2) {
            // The right limit subtracts the ship's width, so its right edge stops at the screen
            // edge.
            if (pos.x >= StarDodge.WIDTH - TextureManager.PLAYER.getWidth()) {
                setDirection(0, ydir);
            } else {
                setDirection(300, ydir);
                texture = TextureManager.PLAYERR;
            }
        } else {
            setDirection(0, ydir);
            texture = TextureManager.PLAYER;
        }
    }

    public float getX() { return pos.x; }
    public float getY() { return pos.y; }
}
