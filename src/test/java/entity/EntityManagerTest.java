package entity;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Before;
import org.junit.Test;

import camera.OrthoCamera;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.stardodge.AudioManager;
import com.jalnetor.stardodge.GameTest;
import com.jalnetor.stardodge.StarDodge;

import screen.GameOverScreen;
import screen.LevelOverScreen;

/**
 * The rules of the field, on a classic field with no stars but those a test places. The player
 * stands at (240, 30), 40 by 60; a star is 30 by 30.
 */
public class EntityManagerTest extends GameTest {
    private OrthoCamera camera;
    private EntityManager field;

    @Before
    public void emptyField() {
        camera = new OrthoCamera();
        camera.resize();
        field = new EntityManager(0, camera, false);
        StarDodge.resetScore();
    }

    @Test
    public void aHitCostsOneHeartAndRemovesTheStar() {
        field.addEntity(new Star(new Vector2(250, 40), new Vector2(0, 0)));
        field.update();
        field.update();
        assertEquals(2, (int) EntityManager.getHeartCount());
        verify(AudioManager.HIT).play();
    }

    @Test
    public void aStarLeavingTheBottomScoresAndComesBackAtTheTop() {
        Star star = new Star(new Vector2(10, -29), new Vector2(0, -2));
        field.addEntity(star);
        field.update();
        assertEquals(1, StarDodge.getScore());
        assertEquals(StarDodge.HEIGHT, star.pos.y, 0);
        verify(AudioManager.POINT).play();
    }

    @Test
    public void starsTurnAtTheSideWalls() {
        Star left = new Star(new Vector2(1, 500), new Vector2(-2, -2));
        Star right = new Star(new Vector2(449, 500), new Vector2(2, -2));
        field.addEntity(left);
        field.addEntity(right);
        field.update();
        assertEquals(2, left.direction.x, 0);
        assertEquals(-2, right.direction.x, 0);
    }

    @Test
    public void everyHundredPointsGiveAHeart() {
        for(int i = 0; i < 99; i++)
            StarDodge.scorePoint();
        assertEquals(3, (int) EntityManager.getHeartCount());
        StarDodge.scorePoint();
        assertEquals(4, (int) EntityManager.getHeartCount());
    }

    @Test
    public void theLastHeartEndsClassicAndLevelMode() {
        EntityManager.heartcount = 1;
        field.addEntity(new Star(new Vector2(250, 40), new Vector2(0, 0)));
        field.update();
        assertScreen(GameOverScreen.class);

        field = new EntityManager(0, camera, true);
        EntityManager.heartcount = 1;
        field.addEntity(new Star(new Vector2(250, 40), new Vector2(0, 0)));
        field.update();
        assertScreen(LevelOverScreen.class);
    }

    @Test
    public void thePlayerStopsAtBothWalls() {
        when(input.isKeyPressed(Input.Keys.LEFT)).thenReturn(true);
        for(int i = 0; i < 200; i++)
            field.update();
        assertEquals(0, field.playerX(), 5);
        when(input.isKeyPressed(Input.Keys.LEFT)).thenReturn(false);
        when(input.isKeyPressed(Input.Keys.D)).thenReturn(true);
        for(int i = 0; i < 200; i++)
            field.update();
        assertEquals(StarDodge.WIDTH - 40, field.playerX(), 5);
    }
}
