package button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import org.junit.Before;
import org.junit.Test;

import com.jalnetor.stardodge.GameTest;
import com.jalnetor.stardodge.StarDodge;

/**
 * A button at (100, 100), 140 by 50, polled once a frame as the screens poll it.
 */
public class ButtonTest extends GameTest {
    private static final int INSIDE = 150, OUTSIDE = 50;

    private Button button;

    @Before
    public void newButton() {
        button = new Button(100, 100, 140, 50, null, null);
    }

    private boolean frame(boolean touched, int x, int y) {
        when(input.isTouched()).thenReturn(touched);
        when(input.getX()).thenReturn(x);
        when(input.getY()).thenReturn(StarDodge.HEIGHT - y);
        return button.isClicked();
    }

    /**
     * A button that waits inside one frame for the release never sees it: the timeout catches it.
     */
    @Test(timeout = 10000)
    public void aClickNeedsThePressAndTheReleaseInside() {
        assertFalse(frame(true, INSIDE, 120));
        assertFalse(frame(true, INSIDE, 120));
        assertTrue(frame(false, INSIDE, 120));

        assertFalse(frame(true, INSIDE, 120));
        assertFalse(frame(false, OUTSIDE, 120));

        assertFalse(frame(true, OUTSIDE, 120));
        assertFalse(frame(false, INSIDE, 120));
    }

    @Test
    public void touchUpCountsOnlyAfterATouchDownInside() {
        assertTrue(button.isTouchDown(INSIDE, 120));
        assertTrue(button.isTouchUp(INSIDE, 120));
        assertFalse(button.isTouchUp(INSIDE, 120));

        assertFalse(button.isTouchDown(OUTSIDE, 120));
        assertFalse(button.isTouchUp(INSIDE, 120));

        button.isTouchDown(INSIDE, 120);
        assertFalse(button.isTouchUp(OUTSIDE, 120));
        assertFalse(button.isTouchUp(INSIDE, 120));
    }
}
