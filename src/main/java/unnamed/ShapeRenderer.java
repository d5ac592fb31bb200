/*
 * Groups a set of drawers that share one anti-aliased fill Paint and the same RenderParams, and
 * calls one of them per draw method. Each draw method passes the drawer the current start, end and
 * step values. Those values start at 0 and are read at call time, so setValues has to run before
 * drawing to take effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ShapeRenderer {
	/**
	 * Current values handed to the drawers; some drawers receive only the end and step values.
	 */
	public int startValue;
	public int endValue;
	public int stepValue;
	public BackgroundRenderer bgRenderer;
	public BarRenderer barRenderer;
	public SwapDrawer areaRenderer;
	public CircleIndicatorRenderer sliceRenderer;
	public CircleIndicatorDrawer lineRenderer;
	public SlideDrawer ribbonRenderer;
	public DropDrawer gridRenderer;
	public StrokeRenderer arcRenderer;
	public CircleDrawer labelRenderer;
	public DropIndicatorDrawer pointRenderer;

	public ShapeRenderer(RenderParams param) {
		// One Paint instance is passed to every drawer, so they share its fill style and
		// anti-alias setting.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		this.bgRenderer = new BackgroundRenderer(paint, param);
		this.labelRenderer = new CircleDrawer(paint, param);
		this.lineRenderer = new CircleIndicatorDrawer(paint, param);
		this.pointRenderer = new DropIndicatorDrawer(paint, param);
		this.ribbonRenderer = new SlideDrawer(paint, param);
		this.arcRenderer = new StrokeRenderer(paint, param);
		this.barRenderer = new BarRenderer(paint, param);
		this.gridRenderer = new DropDrawer(paint, param);
		this.areaRenderer = new SwapDrawer(paint, param);
		this.sliceRenderer = new CircleIndicatorRenderer(paint, param);
	}

	public void setValues(int startValue, int endValue, int stepValue) {
		this.startValue = startValue;
		this.endValue = endValue;
		this.stepValue = stepValue;
	}

	public void drawBackground(Canvas canvas, boolean draw) {
		// Every drawer is assigned in the constructor, so these null checks matter only if a
		// public field is later set to null from outside.
		if (this.bgRenderer != null) {
			// Arguments go in the order start, draw flag, end, step, unlike the canvas, coord,
			// values order used by the other draw methods.
			this.bgRenderer.draw(canvas, this.startValue, draw, this.endValue, this.stepValue);
		}

	}

	public void drawLabels(Canvas canvas, AnimationValue coord) {
		if (this.labelRenderer != null) {
			this.labelRenderer.drawCircle(canvas, coord, this.startValue, this.endValue, this.stepValue);
		}

	}

	public void drawLine(Canvas canvas, AnimationValue coord) {
		if (this.lineRenderer != null) {
			this.lineRenderer.draw(canvas, coord, this.startValue, this.endValue, this.stepValue);
		}

	}

	public void drawArc(Canvas canvas, AnimationValue coord) {
		if (this.arcRenderer != null) {
			this.arcRenderer.drawMarker(canvas, coord, this.startValue, this.endValue, this.stepValue);
		}

	}

	public void drawSlice(Canvas canvas, AnimationValue coord) {
		if (this.sliceRenderer != null) {
			this.sliceRenderer.drawIndicator(canvas, coord, this.startValue, this.endValue, this.stepValue);
		}

	}

	public void drawRibbon(Canvas canvas, AnimationValue coord) {
		if (this.ribbonRenderer != null) {
			// The ribbon, bar, grid and point drawers take only the end and step values, not the
			// start.
			this.ribbonRenderer.draw(canvas, coord, this.endValue, this.stepValue);
		}

	}

	public void drawArea(Canvas canvas, AnimationValue coord) {
		if (this.areaRenderer != null) {
			this.areaRenderer.drawPoint(canvas, coord, this.startValue, this.endValue, this.stepValue);
		}

	}

	public void drawBar(Canvas canvas, AnimationValue coord) {
		if (this.barRenderer != null) {
			this.barRenderer.draw(canvas, coord, this.endValue, this.stepValue);
		}

	}

	public void drawGrid(Canvas canvas, AnimationValue coord) {
		if (this.gridRenderer != null) {
			this.gridRenderer.drawIndicator(canvas, coord, this.endValue, this.stepValue);
		}

	}

	public void drawPoint(Canvas canvas, AnimationValue coord) {
		if (this.pointRenderer != null) {
			this.pointRenderer.draw(canvas, coord, this.endValue, this.stepValue);
		}

	}
}
