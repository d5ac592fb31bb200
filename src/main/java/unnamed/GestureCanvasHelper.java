/*
 * Facade for a page indicator view: one shared RenderParams goes to the gesture controller and the
 * attribute reader at construction, and to the measurer on each measure call. init should run
 * first so attributes are read into that shared object before measure and onDraw use it. Touches,
 * the click listener and the animation value all go to the controller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

public class GestureCanvasHelper
{
	public RenderParams renderer = new RenderParams();
	public IndicatorController gesture = new IndicatorController(this.renderer);
	public IndicatorMeasurer measurer = new IndicatorMeasurer();
	public PageIndicatorAttrs styler = new PageIndicatorAttrs(this.renderer);

	public RenderParams getRenderer()
	{
		if (this.renderer == null)
		{
			this.renderer = new RenderParams();
		}
		return this.renderer;
	}

	public void addListener(IndicatorController.OnIndicatorClickListener listener)
	{
		this.gesture.setClickListener(listener);
	}

	public void onTouchEvent(MotionEvent event)
	{
		this.gesture.onTouchEvent(event);
	}

	public void setModel(AnimationValue model)
	{
		this.gesture.setAnimationValue(model);
	}

	public void onDraw(Canvas canvas)
	{
		this.gesture.drawAll(canvas);
	}

	public Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec)
	{
		return this.measurer.measure(this.renderer, widthMeasureSpec, heightMeasureSpec);
	}

	public void init(Context context, AttributeSet attrs)
	{
		this.styler.readAttributes(context, attrs);
	}
}
