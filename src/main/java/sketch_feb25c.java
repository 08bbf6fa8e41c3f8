/*
 * Draws a field of colored dots that chase each other in a chain across the window. setup places
 * every dot at a random spot in the right part of the screen and gives it a drifting RGB color,
 * storing both in the parallel arrays. Each draw call then moves every dot one step toward the
 * next dot in the array and drifts it right. It wraps dots at the edges and repaints them.
 */
import processing.core.PApplet;

public class sketch_feb25c extends PApplet {

int border=30;  // 30
int counter = 0;
int nextnode = 0;
float step = 2.0f;
float drift = 0.1f;
int dotsize=15; // 15

int nodes=3642;

float xsize=900;
float ysize=450;
float [] setx = new float [nodes];
float [] sety = new float [nodes];
int [] setc = new int [nodes];

float csize = 5.0f;
/**
 * Each channel starts between 128 and 256 and walks by up to csize times its step; the step flips
 * sign once the channel passes 0 or 255.
 */
float r = random(128.0f)+128.0f;
float rup = 1.0f;
float g = random(128.0f)+128.0f;
float gup = 1.5f;
float b = random(128.0f)+128.0f;
float bup = 2.0f;


public void setup () {
  background (0);
  size((int)xsize, (int)ysize);

  counter = 0;
  while (counter < nodes) {

    setx[counter] = random(xsize/2)+(xsize/2)+50;
    // With xsize 900 and border 30, x spans 500 to 950; anything above 840 is pulled back to
    // between 790 and 840.
    if (setx[counter] > (xsize-2*border)) { setx[counter] = xsize-2*border-random(50); }
    sety[counter] = random(ysize);

    // set a color in the dots using rgb cycling
    r = r + (rup * random(csize));
    if (r > 255) { rup = -rup; }
    if (r < 0) { rup = -rup; }
    g = g + (gup * random(csize));
    if (g > 255) { gup = -gup; }
    if (g < 0) { gup = -gup; }
    b = b + (bup * random(csize));
    if (b > 255) { bup = -bup; }
    if (b < 0) { bup = -bup; }

    setc[counter] = color(r,g,b);

    counter++;
  }

}

public void draw () {

  noStroke();

  // With 3642 nodes the whole screen is cleared; smaller counts only paint over the previous dot
  // positions in black.
  if (nodes < 1000) {
    counter = 0;
    while (counter < nodes) {
      fill(0);
      ellipse(setx[counter], sety[counter], dotsize, dotsize);
      counter++;
    }
  } else {
    background(0);
  }

  counter = 0;
  while (counter < nodes) {

    // The modulo makes the last dot chase dot 0, closing the chain into a loop.
    nextnode = (counter + 1) % nodes;

    // attract to the next node in time
    if(setx[counter] < setx[nextnode]) { setx[counter] = setx[counter] + step; }        
    else {	setx[counter] = setx[counter] - step; 	}
    if(sety[counter] < sety[nextnode]) { sety[counter] = sety[counter] + step; }       
    else {	sety[counter] = sety[counter] - step; 	}
    // add some drift
    setx[counter] = setx[counter] + drift;
    // wrap around edges 
    if(setx[counter] < 0) { setx[counter] = xsize-(border*2); }
    // Crossing the right edge also picks a new random height.
    if(setx[counter] > xsize-(border*2)) { setx[counter] = 0; sety[counter] = random(ysize) + 0.25f;}
    if(sety[counter] < border) { sety[counter] = ysize-border;}
    if(sety[counter] > ysize-border) { sety[counter] = border;}

    fill(setc[counter]);
    ellipse(setx[counter], sety[counter], dotsize, dotsize);

    counter++;
  }

}
  static public void main(String[] passedArgs) {
    PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "sketch_feb25c" });
  }
}
