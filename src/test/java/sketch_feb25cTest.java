/*
 * Runs the sketch in a live window, waits for 200 frames, then stops the loop and checks its size,
 * dot bounds, colour variety, that dots have closed in on their next dot, and x wrapping after one
 * redraw. The overridden setup stores the starting mean distance in before.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.core.PApplet;

public class sketch_feb25cTest {

float before;

/**
 * Averages each dot's distance to the next one, with the last dot pairing with dot 0 through the
 * modulo; with 3 nodes, dot 2 pairs with dot 0.
 */
float meanDistance(sketch_feb25c s) {
  float sum = 0;
  for (int i = 0; i < s.nodes; i++) {
    int next = (i + 1) % s.nodes;
    sum += PApplet.dist(s.setx[i], s.sety[i], s.setx[next], s.sety[next]);
  }
  return sum / s.nodes;
}

@Test(timeout = 60000)
public void dotsChaseTheirNextDot() throws Exception {
  sketch_feb25c s = new sketch_feb25c() {
    public void setup() {
      super.setup();
      before = meanDistance(this);
    }
  };
  PApplet.runSketch(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "sketch_feb25c" }, s);
  // Polls every 100 ms; the 60 s timeout fails the test if 200 frames are never reached.
  while (s.frameCount < 200) { Thread.sleep(100); }
  s.noLoop();
  Thread.sleep(500);

  assertEquals(900, s.width);
  assertEquals(450, s.height);
  boolean colours = false;
  for (int i = 0; i < s.nodes; i++) {
    colours |= s.setc[i] != s.setc[0];
    assertTrue(s.setx[i] >= 0 && s.setx[i] <= s.xsize - 2 * s.border);
    assertTrue(s.sety[i] >= s.border && s.sety[i] <= s.ysize - s.border);
  }
  assertTrue(colours);
  assertTrue(meanDistance(s) < before / 2);
  int last = s.nodes - 1;
  // The pixel under the last dot must hold that dot's colour.
  assertEquals(s.setc[last], s.get((int) s.setx[last], (int) s.sety[last]));

  // a dot that moves left past x 0 wraps to the right limit
  s.setx[0] = 1;
  s.setx[1] = 1;
  // With looping stopped, redraw asks for a single draw pass.
  s.redraw();
  Thread.sleep(500);
  assertEquals(s.xsize - 2 * s.border, s.setx[0], 0);
}
}
