/*
 * Checks with Mockito mocks that ExitScreen, built over a 176x208 displayable, paints its exit
 * dialog and logo screen with the expected strings and positions, and that openUrl does not let
 * ConnectionNotFoundException escape.
 */
import static org.mockito.ArgumentMatchers.anyChar;
import static org.mockito.Mockito.*;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.junit.jupiter.api.Test;

class ExitScreenTest {

	MIDlet midlet = mock(MIDlet.class);
	Graphics g = mock(Graphics.class);
	ExitScreen screen;

	/**
	 * Only the size is stubbed, so every coordinate below comes from 176 by 208; for example, the
	 * question is centred at 88,104.
	 */
	ExitScreenTest() {
		Displayable dsp = mock(Displayable.class);
		when(dsp.getWidth()).thenReturn(176);
		when(dsp.getHeight()).thenReturn(208);
		screen = new ExitScreen(midlet, dsp);
	}

	@Test
	void exitDialogDrawsQuestionAndLabels() {
		screen.drawExitDialog(g);
		verify(g).fillRect(0, 0, 176, 208);
		verify(g).drawString("确定退出?", 88, 104, Graphics.HCENTER | Graphics.TOP);
		verify(g).drawString("是", 0, 208, Graphics.BOTTOM | Graphics.LEFT);
		verify(g).drawString("否", 176, 208, Graphics.BOTTOM | Graphics.RIGHT);
	}

	@Test
	void logoScreenDrawsPromoInThreeRowsAndLabels() {
		Font font = mock(Font.class);
		when(font.getHeight()).thenReturn(16);
		// Gives 6 for ASCII and 12 for other chars, so a six-char row less its last char is 60
		// wide and x = (176 - 12 - 60) >> 1 = 52.
		when(font.charWidth(anyChar())).thenAnswer(i -> (char) i.getArgument(0) < 128 ? 6 : 12);
		screen.drawLogoScreen(g, font);
		int topLeft = Graphics.TOP | Graphics.LEFT;
		// margin (208 - 8 * 16) >> 1 = 40; x = (176 - 12 - width of the row less its last char) >> 1
		verify(g).drawSubstring("更多精彩游戏", 0, 6, 52, 57, topLeft);
		verify(g).drawSubstring("尽在游戏频道", 0, 6, 52, 74, topLeft);
		verify(g).drawSubstring("wap.portal.example", 0, 18, 31, 91, topLeft);
		// The three rows are the only substrings drawn.
		verify(g, times(3)).drawSubstring(any(), anyInt(), anyInt(), anyInt(), anyInt(), anyInt());
		verify(g).drawString("确定", 0, 208, Graphics.BOTTOM | Graphics.LEFT);
		verify(g).drawString("退出", 176, 208, Graphics.BOTTOM | Graphics.RIGHT);
	}

	@Test
	void openUrlAsksForPortalAndSwallowsConnectionNotFound() throws Exception {
		// platformRequest throws here, so the test fails if openUrl lets the exception out.
		doThrow(new ConnectionNotFoundException()).when(midlet).platformRequest(any());
		screen.openUrl();
		verify(midlet).platformRequest("http://portal.example");
	}
}
