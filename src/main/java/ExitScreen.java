/*
 * Draws two full-screen views for leaving the application, a yes/no exit prompt and a logo screen
 * with promotional text wrapped into centred rows. It can also hand a web address to the platform.
 * Both draw methods use the screen size captured in the constructor.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ExitScreen {

	Displayable        dsp;
	MIDlet             midlet;

    // 初始化自己屏幕的宽和高
	Image logo = null;
    int width = 0;
    int height = 0;
    
    String url = "http://portal.example";
    String [] labels = new String [] { "确定" , "退出", "更多精彩游戏尽在游戏频道wap.portal.example" };
    	
	/**
	 * The size is read once here, so later size changes are not picked up.
	 */
	public ExitScreen(MIDlet m, Displayable dsp) {
		this.midlet = m;
		this.dsp = dsp;
        this.height = this.dsp.getHeight();
        this.width = this.dsp.getWidth();
	}

	/**
	 * 绘制退出窗口
	 * 
	 * @param g
	 */
	public void drawExitDialog(Graphics g) {

		// Resets the clip to the whole screen so the clear below covers everything.
		g.setClip(0, 0, this.width, this.height);
		// 清屏
		g.setColor(0x0);
		g.fillRect(0, 0, this.width, this.height);

		// 画提示文字
		g.setColor(0xffffff);
		g.drawString("确定退出?", this.width >> 1, this.height >> 1, Graphics.HCENTER
				| Graphics.TOP);

		// 画"是"文字
		g.drawString("是", 0, this.height, Graphics.BOTTOM | Graphics.LEFT);

		// 画"否"文字
		g.drawString("否", this.width, this.height, Graphics.BOTTOM
				| Graphics.RIGHT);
	}
    
	public void openUrl()
	{
		try {
			this.midlet.platformRequest(url);
		} catch (ConnectionNotFoundException e) {
			// A failure is only printed, so the caller gets no sign of it.
			e.printStackTrace();
		}
	}
	
	void drawLogoScreen(Graphics g, Font font)
	{
		// Loaded once and cached in the field for later frames.
		if (logo == null)
			try { logo = Image.createImage("/logo/last.png"); } catch (Exception e) {}
		g.setColor(0x0);
		g.fillRect(0, 0, this.width, this.height);		
		g.drawImage(logo, this.width >> 1, this.height >> 1, Graphics.HCENTER | Graphics.VCENTER);
		int fontHeight = font.getHeight();
		int fontWidth = font.charWidth('林');
		// Subtraction binds before the shift, so this is (height minus eight rows) halved; height
		// 200 and fontHeight 12 give 52.
		int margin = this.height - (fontHeight << 3) >> 1;
		
		StringBuffer sb = new StringBuffer();
		int y = 0, i = 0, len, rowWidth = 0, size = 0;
		
		char [] chars = labels[2].toCharArray();
    	g.setColor(0xffffff);		
    	for (i = 0; i < chars.length; i++)
    	{
    		len = font.charWidth(chars[i]);
    		// Rows one and two break after five chars plus a closing sixth; afterwards only the
    		// last char ends a row, making a third row.
    		if ((size >= 5) && ((y == 0) || (y == (fontHeight + 1))) || (i == chars.length - 1))
    		{    	
    			size = 0;
    			y += (fontHeight + 1);
    			sb.append(chars[i]);
    			// The char that closes a row is never added to the row width, so one wide char
    			// is subtracted to keep the row centred.
    			g.drawSubstring(sb.toString(), 0, sb.toString().length(), this.width - fontWidth - rowWidth >> 1, y + margin, Graphics.TOP | Graphics.LEFT);
    			
        		sb = new StringBuffer();
        		rowWidth = 0;
    		}
    		else
    		{    			
    			sb.append(chars[i]);
    			rowWidth += len;
    			size++;
    		}
    	}
    	
		g.drawString("确定" , 0, this.height, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("退出" , this.width, this.height, Graphics.BOTTOM | Graphics.RIGHT);			
	}
}
