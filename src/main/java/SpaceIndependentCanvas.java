/*
 * Draws the line-and-load summary from Trans_State: the load's impedance and admittance, its
 * reflection coefficient in rectangular and polar form, the SWR, the wavelength and the line
 * length. Each entry has a red label at the left, then a symbol column, then a value column. All
 * offsets are scaled by the state's screen factor. Nothing here reads xpos, so the values are only
 * as current as the last ignition call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Canvas with the values that do not depend on the cursor: the load, its reflection coefficient,
 * the SWR, the wavelength and the line length. Buffering and the angle image come from
 * SpaceDependentCanvas.
 */
class SpaceIndependentCanvas extends SpaceDependentCanvas {

  public SpaceIndependentCanvas(Trans_State state) {
    super(state);
  }

  public void drawGraph(Graphics g) {
    // xi2 is the symbol column, xval the value column and ybottom one row; blocks sit two rows
    // apart.
    int xpos = state.s10, ypos = state.s20, xi2 = state.s80, xval = state.s105, ybottom = state.s18;
    String lambdaS = "\u03bb", OmegaS = "\u03a9", InfS = "\u221e";

    // Each call redraws everything, so the text from the previous values is cleared first.
    g.clearRect(0, 0, getSize().width, getSize().height);
    // MaestroG gives back the font it found, so this stays the font of every red label below.
    g.setFont(new Font("SansSerif", Font.PLAIN, state.s11));
    g.setColor(Color.red);
    g.drawString("Load", xpos, ypos);
    g.setColor(Color.black);
    MaestroG.subscripter("Z", "L", "", g, state.font11, xpos + xi2, ypos);
    // An open load is drawn as the infinity sign instead of formatting ZL, and a short load is
    // drawn the same way for YL below.
    if (state.IsLoadOpen)
      MaestroG.subscripterInfinityTwo("", "", "= ", "", "  (Open Circuit)", g, state.font11, xpos + xval, ypos);
    else
      MaestroG.subscripterSanSym2("= " + state.ZL.toString(0, 3), "", "  ", OmegaS, g, state.font11, xpos + xval, ypos);
    ypos += ybottom;
    MaestroG.subscripter("Y", "L", "", g, state.font11, xpos + xi2, ypos);
    if (state.IsLoadShort)
      MaestroG.subscripterInfinityTwo("", "", "= ", "", "  (Short Circuit)", g, state.font11, xpos + xval, ypos);
    else
      MaestroG.subscripter("= " + state.YL.toString(0, 6) + "  S", "", "", g, state.font11, xpos + xval, ypos);

    ypos += 2 * ybottom;
    g.setColor(Color.red);
    g.drawString("Reflection", xpos, ypos);
    g.drawString("Coefficient", xpos, ypos + ybottom);
    g.setColor(Color.black);
    MaestroG.subscripterSS3("\u0393", "L", "", g, state.font11, xpos + xi2, ypos);
    MaestroG.subscripter("= " + state.GammaL.toString(0, 3), "", "", g, state.font11, xpos + xval, ypos);
    ypos += ybottom;
    // The second row gives the same coefficient as a magnitude and an angle in radians, with
    // angle_img drawn between them.
    MaestroG.TxtImgTxt("= " + MaestroA.rounder(state.GammaL.Magnitude(), 3), angle_img,
      MaestroA.rounder(state.GammaL.Arg2(), 3) + " rad", g, state.font11, xpos + xval, ypos, this);

    ypos += 2 * ybottom;
    g.setColor(Color.red);
    g.drawString("SWR", xpos, ypos);
    g.setColor(Color.black);
    // A full reflection makes 1 - |GammaL| zero or nearly so, which gives an infinite or huge
    // VSWR; above 1e15 the infinity sign is printed instead of digits.
    MaestroG.subscripter("= " + (state.VSWR > 1.e+15 ? InfS : dec.format(state.VSWR)), "", "", g, state.font11, xpos + xval, ypos);

    ypos += 2 * ybottom;
    g.setColor(Color.red);
    g.drawString("Wavelength", xpos, ypos);
    g.setColor(Color.black);
    MaestroG.subscripterSS3(lambdaS, "", "", g, state.font11, xpos + xi2, ypos);
    MaestroG.subscripter("= " + dec2.format(state.wavelength) + "  m", "", "", g, state.font11, xpos + xval, ypos);

    ypos += 2 * ybottom;
    g.setColor(Color.red);
    g.drawString("Line Length", xpos, ypos);
    g.setColor(Color.black);
    MaestroG.subscripterIT("l", "", "", g, state.font12, xpos + xi2, ypos);
    // The length is shown twice: in wavelengths here and in metres on the next row.
    MaestroG.SansNosansSymb2("= " + dec2.format(state.lineLength), "", "  " + lambdaS, g, state.font11, xpos + xval, ypos);
    ypos += ybottom;
    MaestroG.subscripter("= " + dec2.format(state.lineLength_meters) + "  m", "", "", g, state.font11, xpos + xval, ypos);
  }
}
