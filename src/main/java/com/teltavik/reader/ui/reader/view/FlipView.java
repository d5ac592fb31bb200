/*
 * Shows a reader page that can be turned by dragging, in one of three styles: a curled page fold,
 * a sliding cover, or an instant swap. onTouchEvent picks a corner and a flip direction, asks
 * OnPageFlipListener for the neighbouring bitmap, and on release starts an animation.
 * updateFlipAnimation moves the shared touch point one step per call, and FlipHandler redraws and
 * calls it again after 10 ms until an end position is reached. onDraw reads touch, corner,
 * flipStyle and prePageOver to choose a drawing routine. In pages, index 0 is the page that moves
 * and index 1 the page under it.
 */
package com.teltavik.reader.ui.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircularBuffer;
import unnamed.BookConfigPrefs;

public class FlipView extends View {

    // Number of mesh cells per side; the vertex grid is one larger.
    private static final int MESH_GRID_SIZE = 19;
    private static final int BUFFER_CAPACITY = 2;
    /**
     * Ratio between successive bent-edge vertex offsets in computeMesh; dividing by 1.5 gives
     * offsets of 1, 0.67, 0.44… times the base.
     */
    private static final float ACCEL_FACTOR = 1.5f;
    public final int stateNone = 0;
    public final int stateSet = 1;
    /**
     * Size in pixels, set in onSizeChanged; every limit and step in initSizes is derived from it.
     */
    public int width;
    public int height;
    public FlipStyle flipStyle;
    /**
     * Set on ACTION_DOWN by getFlipPageMode for the page-like style, and forced to RIGHT_MIDDLE
     * when dragging back to the previous page.
     */
    public Corner corner;
    /**
     * Point on the right edge that matches corner; fold geometry, constrainTouch and the animation
     * path are all measured from it.
     */
    public PointF cornerPoint;
    /**
     * Direction of the release animation: LEFT drives touch.x toward -width so the page turns
     * away, RIGHT drives it back to width.
     */
    public Direction direction;
    /**
     * Finger position while dragging, animated position after release; onDraw treats (0,0) as the
     * resting state.
     */
    public PointF touch;
    public PointF downPoint;
    /**
     * Compared with touch on release, so the finger's last movement decides whether the flip
     * completes.
     */
    public PointF lastTouch;
    /**
     * Release point; page-like animation keeps touch on a straight line through it.
     */
    public PointF dragTarget;
    public List<Bitmap> pages;
    /**
     * 20×20 vertices, x and y interleaved, 800 floats, in the row-major order drawBitmapMesh
     * expects for a 19×19 mesh.
     */
    public final float[] meshVerts;
    /**
     * 0 before a drag starts, 1 for a forward (next page) drag, 2 for a backward (previous page)
     * drag.
     */
    public int flipDirection = 0;
    /**
     * Both paths are reset in onDraw and rebuilt by buildFoldPaths, because moveTo and quadTo add
     * to whatever the path already holds.
     */
    public Path frontPath;
    public Path backPath;
    public OnPageFlipListener listener;
    public FlipHandler animHandler;
    /**
     * These gradients are created once in initPaints and repositioned with setBounds each time
     * they are drawn.
     */
    public GradientDrawable foldEdgeShadow;
    public GradientDrawable foldShadowBottom;
    public GradientDrawable foldEdgeShadowTop;
    public GradientDrawable pageShadowLeft;
    public GradientDrawable pageShadowRight;
    public GradientDrawable bendShadow;
    public GradientDrawable middleShadow;
    /**
     * Antialiased with alpha 112 of 255, so the mirrored back of a page drawn with it lets the
     * content beneath show through.
     */
    public Paint bitmapPaint;
    /**
     * Fold points written by computeFoldGeometry and read by buildFoldPaths, computeMesh and the
     * fold drawing methods, which is why that method runs first.
     */
    public PointF foldTop;
    public PointF bendPointA;
    public PointF bendPointB;
    public PointF bendControl;
    public PointF foldBottom;
    public PointF foldTopCtrl;
    public PointF bendPointC;
    public PointF bendControlB;
    /**
     * Distances from cornerPoint to where the fold line crosses the corner's horizontal edge
     * (radiusX) and the right edge (radiusY).
     */
    public float radiusX;
    public float radiusY;
    /**
     * True from startDrag until updateFlipAnimation reaches an end; touch input is ignored
     * meanwhile.
     */
    public boolean animating;
    /**
     * Together with flipDirection on release, decides whether onPageFlipped fires and with which
     * action.
     */
    public boolean pendingFlip;
    /**
     * True when the last forward turn left the moved page fully off screen; onDraw then shows
     * index 1 alone. Its first value is read in initSizes.
     */
    public boolean prePageOver;
    /**
     * Set when the listener is asked for a bitmap and cleared only when one arrives or on
     * ACTION_DOWN, so after a null result the rest of the gesture is ignored.
     */
    public boolean waitingBitmap;
    /**
     * True for forward drags; drawCover and drawNoEffect use it to pick the page and offset.
     */
    public boolean flippedNext;
    /**
     * True for 3 s after a failed previous-page fetch, so only one reset is posted at a time.
     */
    public boolean retryPending;
    /**
     * Set once the drag passes the movement threshold, after which the flip direction is fixed for
     * the gesture.
     */
    public boolean dragStarted;
    public float foldLimitX;
    public float foldLimitY;
    /**
     * Pixels moved per animation step; at width/10 a full sweep of 2×width takes about 20 steps of
     * 10 ms.
     */
    public float animStepLeft;
    public float animStepRight;
    /**
     * The page-like forward animation stops this far short of -width.
     */
    public float stopMargin;
    public float diagonal;
    /**
     * Thirds of the width: a finger in the left or right third counts as a flip without needing
     * the movement threshold.
     */
    public float leftEdgeLimit;
    public float rightEdgeLimit;
    public CircularBuffer<Object> bitmapPool = new CircularBuffer<>(BUFFER_CAPACITY);
    public Context context;

    public FlipView(Context context) {
        this(context, null);
    }

    /**
     * initPaints creates every PointF here so touch events can write into them; width, height, the
     * style and prePageOver are only set later, in onSizeChanged.
     */
    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        this.context = context;
        meshVerts = new float[(MESH_GRID_SIZE + 1) * (MESH_GRID_SIZE + 1) * 2];
        initPaints();
    }

    /**
     * Entry point FlipHandler uses for each step after the first.
     */
    public static void runAnimationStep(FlipView view) {
        view.updateFlipAnimation();
    }

    /**
     * Splits the height into bands of 30%, 40% and 30%; with height 1000, topThird is 300 and
     * nextPageStart 700, so y 800 picks RIGHT_BOTTOM, 500 RIGHT_MIDDLE and 200 RIGHT_TOP.
     */
    private void getFlipPageMode() {
        float topThird = height * 3 / 10f;
        float nextPageStart = height - topThird;
        if (touch.y > nextPageStart) {
            corner = Corner.RIGHT_BOTTOM;
            cornerPoint.x = width;
            cornerPoint.y = height;
        } else if (touch.y > topThird) {
            corner = Corner.RIGHT_MIDDLE;
            cornerPoint.x = width;
            cornerPoint.y = height / 2f;
        } else {
            corner = Corner.RIGHT_TOP;
            cornerPoint.x = width;
            cornerPoint.y = 0;
        }
    }

    /**
     * Puts the previous page at index 0 so it becomes the moving page. Returns false when there is
     * no listener or it returns null; in the latter case waitingBitmap stays true.
     */
    public final boolean loadPrevPage(boolean instant) {
        Bitmap prevBitmap = null;
        if (listener != null) {
            prevBitmap = listener.getPrevPage();
            waitingBitmap = true;
        }
        if (prevBitmap == null) {
            if (!retryPending) {
                retryPending = true;
                // View.postDelayed runs the reset on the UI thread after 3000 ms.
                postDelayed(() -> retryPending = false, 3000);
            }
            return false;
        }
        waitingBitmap = false;
        // A normal load turns [A, B] into [A] and then [P, A], keeping two pages with the current
        // one at index 1; an instant load only prepends.
        if (!instant && pages.size() >= 2) {
            pages.remove(1);
        }
        pages.add(0, prevBitmap);
        return true;
    }

    /**
     * Draws index 1 fixed and index 0 slid over it, with a shadow strip diagonal/30 wide along the
     * moving page's right edge.
     */
    public final void drawCover(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(pages.get(1), 0, 0, null);
        canvas.restore();

        if (flippedNext) {
            // Forward: slides by how far the finger went left of downPoint; with downPoint.x 900
            // and touch.x 600 the page is drawn at -300. The animation ends at touch.x = -(width -
            // downPoint.x), where moved equals width.
            float moved = downPoint.x - touch.x;
            if (moved < 0) moved = 0;
            canvas.save();
            canvas.drawBitmap(pages.get(0), -moved, 0, null);
            canvas.restore();

            int shadowLeft = (int) (width - moved) - 1;
            int shadowRight = (int) (shadowLeft + diagonal / 30f);
            canvas.save();
            pageShadowLeft.setBounds(shadowLeft, 0, shadowRight, height);
            pageShadowLeft.draw(canvas);
            canvas.restore();
        } else {
            // Backward: the incoming page's right edge follows the finger; at touch.x 400 and
            // width 1000 it is drawn at -600, clamped so it never moves right of 0.
            float slide = -(width - touch.x);
            if (slide > 0) slide = 0;
            float offsetX = slide;
            canvas.save();
            canvas.drawBitmap(pages.get(0), offsetX, 0, null);
            canvas.restore();

            int shadowLeft = (int) touch.x - 1;
            int shadowRight = (int) (shadowLeft + diagonal / 30f);
            canvas.save();
            pageShadowLeft.setBounds(shadowLeft, 0, shadowRight, height);
            pageShadowLeft.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Parks touch.x a full width to one side, so a fold computed from it lies off screen, and ends
     * the animation. onDraw passes false so it does not request another draw from inside a draw.
     */
    public final void snapToEdge(boolean pageOverReset) {
        if (direction == Direction.LEFT) {
            touch.x = -width;
        } else {
            touch.x = width;
        }
        animating = false;
        if (pageOverReset) {
            invalidate();
        }
    }

    /**
     * No movement: a forward drag shows the next page at index 1, a backward drag the previous
     * page already loaded at index 0.
     */
    public final void drawNoEffect(Canvas canvas) {
        if (flippedNext) {
            canvas.drawBitmap(pages.get(1), 0, 0, null);
        } else {
            canvas.drawBitmap(pages.get(0), 0, 0, null);
        }
    }

    public final void drawMiddleFold(Canvas canvas) {
        float effectWidth;
        // The folded strip is 40% of the distance from the finger to the right edge; with width
        // 1000 and touch.x 600 it is 160 px, so page 0 fills 0–600, its mirrored back 600–760, and
        // page 1 the rest.
        if (!prePageOver) {
            effectWidth = (width - touch.x) * 4 / 10f;

            canvas.save();
            canvas.clipRect(new RectF(0, 0, touch.x, height));
            canvas.drawBitmap(pages.get(0), 0, 0, null);
            foldEdgeShadow.setBounds((int) (touch.x - effectWidth / 10), 0,
                    (int) (touch.x + 1), height);
            foldEdgeShadow.draw(canvas);
            canvas.restore();

            // mirrored back side of the folded strip
            canvas.save();
            canvas.clipRect(new RectF(touch.x, 0, touch.x + effectWidth, height));
            // Scale then translate maps bitmap column x to width + touch.x - x, so the page's
            // right edge lands at touch.x and its last 160 columns appear reversed over the strip.
            canvas.scale(-1, 1);
            canvas.translate(-(width + touch.x), 0);
            canvas.drawBitmap(pages.get(0), 0, 0, bitmapPaint);
            canvas.restore();

            canvas.save();
            pageShadowRight.setBounds((int) (touch.x + effectWidth * 7 / 10),
                    0, (int) (touch.x + effectWidth + 1), height);
            pageShadowRight.draw(canvas);
            canvas.restore();

            canvas.save();
            canvas.clipRect(new RectF(touch.x + effectWidth, 0, width, height));
            canvas.drawBitmap(pages.get(1), 0, 0, null);
            middleShadow.setBounds((int) (touch.x + effectWidth * 7 / 10),
                    0, (int) (touch.x + effectWidth + effectWidth * 1 / 2), height);
            middleShadow.draw(canvas);
            canvas.restore();
        } else {
            // The moved page is already off screen, so only the page under it is drawn.
            canvas.save();
            canvas.drawBitmap(pages.get(1), 0, 0, null);
            canvas.restore();
        }
    }

    // Fills the mesh vertices; vertices on the edge near the fold are pushed outward to bend the page.
    public final void computeMesh() {
        // Integer division: width 1080 gives cellW 54. The vertices themselves are placed at
        // width*col/19.
        float cellW = width / (MESH_GRID_SIZE + 1);
        float cellH = height / (MESH_GRID_SIZE + 1);
        // Bend depth comes from the other axis's radius, an eighth of it.
        float offsetX = radiusY * 1 / 8f;
        float offsetY = radiusX * 1 / 8f;

        // Columns on the horizontal edge around bendPointA that get pushed out, with one extra on
        // each side; cellW 54, bendPointA.x 700 and radiusX 312.5 give columns 12 to 15.
        float leftCol = Math.round(bendPointA.x / cellW) - 1;
        float rightCol = Math.round((bendPointA.x + radiusX / 4f) / cellW) + 1;

        // For any corner other than these two, meshVerts keeps its previous contents; drawFoldCurl
        // calls this only for the two corner cases.
        if (corner == Corner.RIGHT_BOTTOM) {
            float topRow = Math.round(foldTopCtrl.y / cellH) - 1;
            float bottomRow = Math.round((foldTopCtrl.y + radiusY / 4f) / cellH) + 1;
            float rightScale = 1f;
            float bottomScale = 1f;
            int vi = 0;
            for (int row = 0; row <= MESH_GRID_SIZE; row++) {
                // Integer arithmetic, so grid positions are truncated to whole pixels.
                float y = height * row / MESH_GRID_SIZE;
                for (int col = 0; col <= MESH_GRID_SIZE; col++) {
                    float x = width * col / MESH_GRID_SIZE;

                    // Right-column vertices near the fold move right by offsetX, then by 1/1.5 of
                    // the previous offset for each lower row in range.
                    if (col == MESH_GRID_SIZE && row >= topRow && row <= bottomRow) {
                        x = width * col / MESH_GRID_SIZE + offsetX * rightScale;
                        rightScale /= ACCEL_FACTOR;
                    }

                    // Bottom-row vertices near the fold move down, with the offset shrinking the
                    // same way across the columns.
                    if (row == MESH_GRID_SIZE && col >= leftCol && col <= rightCol) {
                        y = height * row / MESH_GRID_SIZE + offsetY * bottomScale;
                        bottomScale /= ACCEL_FACTOR;
                    }

                    meshVerts[vi * 2 + 0] = x;
                    meshVerts[vi * 2 + 1] = y;
                    vi++;
                }
            }
        } else if (corner == Corner.RIGHT_TOP) {
            // Mirror case for the top corner: rows range upward from foldTopCtrl, the right-column
            // offset grows by 1.5 each row, and the top row is pushed above y = 0.
            float topRow = Math.round((foldTopCtrl.y - radiusY / 4f) / cellH) - 1;
            float bottomRow = Math.round(foldTopCtrl.y / cellH) + 1;
            float rightScale = 1f;
            float topScale = 1f;
            int vi = 0;
            for (int row = 0; row <= MESH_GRID_SIZE; row++) {
                float y = height * row / MESH_GRID_SIZE;
                for (int col = 0; col <= MESH_GRID_SIZE; col++) {
                    float x = width * col / MESH_GRID_SIZE;

                    if (col == MESH_GRID_SIZE && row >= topRow && row <= bottomRow) {
                        x = width * col / MESH_GRID_SIZE + offsetX * rightScale;
                        rightScale *= ACCEL_FACTOR;
                    }

                    if (row == 0 && col >= leftCol && col <= rightCol) {
                        y = height * row / MESH_GRID_SIZE - offsetY * topScale;
                        topScale /= ACCEL_FACTOR;
                    }

                    meshVerts[vi * 2 + 0] = x;
                    meshVerts[vi * 2 + 1] = y;
                    vi++;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until pages holds at least one bitmap.
        if (pages == null || pages.size() == 0) return;

        frontPath.reset();
        backPath.reset();

        // A flip is drawn while a page is parked as turned or while touch has left (0,0), the rest
        // state set by setPageByContent.
        if (prePageOver || (touch.x != 0 || touch.y != 0)) {
            // With a single page there is nothing to flip to, so it is drawn flat and touch is
            // parked.
            if (pages.size() != 1) {
                if (!prePageOver) {
                    if (flipStyle == FlipStyle.STYLE_PAGE_LIKE) {
                        if (corner == Corner.RIGHT_MIDDLE) {
                            drawMiddleFold(canvas);
                        } else {
                            drawPageLike(canvas);
                        }
                    }
                    if (flipStyle == FlipStyle.STYLE_COVER) {
                        drawCover(canvas);
                    }
                    if (flipStyle == FlipStyle.STYLE_NO_EFFECT) {
                        drawNoEffect(canvas);
                    }
                } else {
                    // Parked after a forward turn: the turned page is off screen, so only index 1
                    // shows.
                    canvas.save();
                    canvas.drawBitmap(pages.get(1), 0, 0, null);
                    canvas.restore();
                }
            } else {
                Bitmap singlePage = pages.get(0);
                canvas.drawBitmap(singlePage, 0, 0, null);
                snapToEdge(false);
            }
        } else {
            canvas.drawBitmap(pages.get(0), 0, 0, null);
            snapToEdge(false);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // initSizes must follow, because every limit, step and the saved style depend on the new
        // size.
        width = w;
        height = h;
        initSizes();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true keeps the view receiving the rest of the gesture even when nothing can be
        // flipped.
        if (pages == null || pages.isEmpty()) return true;

        if (animating) return true;

        // lastTouch keeps a copy of the previous touch point
        lastTouch = new PointF(touch.x, touch.y);
        touch.x = e.getX();
        touch.y = e.getY();

        // Movement threshold of 1% of the diagonal; 1080×1920 gives about 2203, so about 22 px.
        float sensitivity = diagonal / 100f;

        switch (e.getAction()) {
            // Clears per-gesture state, including a waitingBitmap left over from a failed fetch in
            // the previous gesture.
            case MotionEvent.ACTION_DOWN:
                downPoint.x = touch.x;
                downPoint.y = touch.y;
                flipDirection = 0;
                dragStarted = false;
                waitingBitmap = false;
                if (flipStyle == FlipStyle.STYLE_PAGE_LIKE) {
                    getFlipPageMode();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (!waitingBitmap) {
                    if (!dragStarted) {
                        // Backward when the finger moved right by more than the threshold or is in
                        // the left third; with downPoint.x 500, touch.x 530 and threshold 22 this
                        // branch wins and the forward test is skipped.
                        if (touch.x - downPoint.x > sensitivity || touch.x <= leftEdgeLimit) {
                            flippedNext = false;
                            if (flipStyle == FlipStyle.STYLE_PAGE_LIKE) {
                                corner = Corner.RIGHT_MIDDLE;
                            }
                            flipDirection = 2;
                            // Not parked: the previous page must be fetched into index 0 first,
                            // and a failed fetch ends the move. Parked: the turned page is still
                            // at index 0 and is dragged back without a fetch.
                            if (!prePageOver) {
                                if (!loadPrevPage(false)) {
                                    return true;
                                }
                                dragStarted = true;
                                pendingFlip = false;
                            } else {
                                pendingFlip = true;
                                prePageOver = false;
                                dragStarted = true;
                            }
                        }
                        if (!dragStarted && (touch.x - downPoint.x < -sensitivity || touch.x >= rightEdgeLimit)) {
                            flippedNext = true;
                            // Parked: the list is shifted to the next page before dragging. Not
                            // parked: index 1 already holds the page to reveal, so the report is
                            // left pending.
                            if (prePageOver) {
                                if (!loadNextPage(false)) {
                                    return true;
                                }
                                prePageOver = false;
                                dragStarted = true;
                                pendingFlip = false;
                            } else {
                                dragStarted = true;
                                pendingFlip = true;
                            }
                            // A lone page gets the next page appended without dropping itself, so
                            // the list reaches two entries.
                            if (pages.size() == 1) {
                                loadNextPage(true);
                                pendingFlip = false;
                            }
                            flipDirection = 1;
                        }
                    } else {
                        // The flip direction is already fixed, so each further move only notifies
                        // the listener and redraws.
                        if (listener != null) {
                            listener.onFlipMove();
                        }
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!waitingBitmap) {
                    float dist = (float) Math.hypot(
                            touch.x - downPoint.x,
                            touch.y - downPoint.y);

                    // a short tap in the middle area is not a flip
                    if (touch.x > leftEdgeLimit && touch.x < rightEdgeLimit && dist < sensitivity) {
                        // Ends the gesture here, with no animation and no onPageFlipped call.
                        touch.x = cornerPoint.x;
                        touch.y = cornerPoint.y;
                        if (listener != null) listener.onFlipReset();
                        return true;
                    }

                    // Only a drag that really started is animated; a parked page with no new drag
                    // is left alone.
                    if (dragStarted && !prePageOver) {
                        if (flipStyle == FlipStyle.STYLE_PAGE_LIKE) {
                            if (corner == Corner.RIGHT_BOTTOM || corner == Corner.RIGHT_TOP) {
                                // Clamped the same way drawPageLike clamps, so the animation
                                // starts where the fold was last drawn.
                                PointF clamped = constrainTouch(touch.x, touch.y);
                                touch.x = clamped.x;
                                touch.y = clamped.y;
                            }
                        }
                        if (flipStyle != FlipStyle.STYLE_NO_EFFECT) {
                            float deltaX = touch.x - lastTouch.x;

                            // Forward drag completes (LEFT) when the finger was last moving left
                            // or not at all, or is released in the right third; otherwise it falls
                            // back.
                            if (flipDirection == 1) {
                                if (deltaX <= 0 || touch.x >= rightEdgeLimit) {
                                    direction = Direction.LEFT;
                                    startDrag(touch.x, touch.y);
                                } else {
                                    direction = Direction.RIGHT;
                                    startDrag(touch.x, touch.y);
                                }
                            }
                            // Backward drag completes (RIGHT) when the finger was last moving
                            // right or not at all, or is released in the left third.
                            if (flipDirection == 2) {
                                if (deltaX >= 0) {
                                    direction = Direction.RIGHT;
                                    startDrag(touch.x, touch.y);
                                } else if (touch.x <= leftEdgeLimit) {
                                    direction = Direction.RIGHT;
                                    startDrag(touch.x, touch.y);
                                } else {
                                    direction = Direction.LEFT;
                                    startDrag(touch.x, touch.y);
                                }
                            }

                            // startDrag has already run the first step. Action 1 is reported when
                            // the page ends turned away, action 0 when it ends back in place, in
                            // each case only for the listed pendingFlip and flipDirection
                            // combinations.
                            if (direction == Direction.LEFT) {
                                if ((pendingFlip && flipDirection == 1)
                                        || (!pendingFlip && flipDirection == 2)) {
                                    if (listener != null) listener.onPageFlipped(1);
                                }
                            } else if (direction == Direction.RIGHT) {
                                if ((pendingFlip && flipDirection == 2)
                                        || (!pendingFlip && flipDirection == 1)) {
                                    if (listener != null) listener.onPageFlipped(0);
                                }
                            }
                        } else {
                            // No animation in this style: the flip is reported at once, and a
                            // forward flip parks the page so onDraw shows index 1.
                            if (pendingFlip && listener != null) {
                                if (flipDirection == 1) {
                                    listener.onPageFlipped(1);
                                } else if (flipDirection == 2) {
                                    listener.onPageFlipped(0);
                                }
                            }
                            if (flipDirection == 1) {
                                prePageOver = true;
                            }
                        }
                    }
                }
                break;
        }

        return true;
    }

    /**
     * Drops index 0 and appends, turning [A, B] into [B, N]; an instant load only appends.
     * onTouchEvent reaches here only with a non-empty list. A null result sets no retry timer,
     * unlike loadPrevPage.
     */
    public final boolean loadNextPage(boolean instant) {
        Bitmap nextBitmap = null;
        if (listener != null) {
            nextBitmap = listener.getNextPage();
            waitingBitmap = true;
        }
        if (nextBitmap == null) return false;
        waitingBitmap = false;
        if (!instant) {
            pages.remove(0);
        }
        pages.add(nextBitmap);
        return true;
    }

    public final void drawPageLike(Canvas canvas) {
        // The finger position is clamped while dragging; during animation touch follows the line
        // set in updateFlipAnimation unclamped.
        if (!animating) {
            touch = constrainTouch(touch.x, touch.y);
        }
        // Order matters: the geometry feeds the paths, and the three draws clip against those
        // paths.
        computeFoldGeometry();
        buildFoldPaths();
        drawFoldShadow(canvas);
        drawFoldCurl(canvas);
        drawFoldBack(canvas);
    }

    public boolean isPrePageOver() {
        return prePageOver;
    }

    /**
     * Shows page 1 where the flap has lifted (inside backPath, outside the flap outline) and lays
     * a bend shadow along the fold line, as wide as a fifth of the finger-to-corner distance.
     */
    public final void drawFoldBack(Canvas canvas) {
        canvas.save();
        canvas.clipPath(backPath);
        canvas.clipPath(frontPath, Region.Op.DIFFERENCE);
        canvas.drawBitmap(pages.get(1), 0, 0, null);

        float dist = (float) Math.hypot(touch.x - cornerPoint.x, touch.y - cornerPoint.y);
        int shadowLeft = (int) (foldTop.x - dist / 5f);
        int shadowRight = (int) foldTop.x;

        if (corner == Corner.RIGHT_BOTTOM) {
            // Rotates the canvas about foldTop so the upright shadow band lines up with the fold;
            // the sign is reversed for the top corner because the fold leans the other way.
            double angle = Math.atan2(cornerPoint.y - foldBottom.y, cornerPoint.x - foldTop.x);
            float degrees = (float) Math.toDegrees(Math.PI / 2 + angle);
            degrees = -degrees;
            canvas.rotate(degrees, foldTop.x, foldTop.y);
            bendShadow.setBounds(shadowLeft, (int) foldTop.y, shadowRight, (int) (foldTop.y + diagonal));
        } else if (corner == Corner.RIGHT_TOP) {
            double angle = Math.atan2(cornerPoint.y + foldBottom.y, cornerPoint.x - foldTop.x);
            float degrees = (float) Math.toDegrees(Math.PI / 2 + angle);
            canvas.rotate(degrees, foldTop.x, foldTop.y);
            bendShadow.setBounds(shadowLeft, (int) (foldTop.y - diagonal), shadowRight, (int) foldTop.y);
        }

        bendShadow.draw(canvas);
        canvas.restore();
    }

    /**
     * Builds a new list with only the non-null bitmaps; a null argument is ignored, and an
     * all-null list leaves pages empty, so onDraw draws nothing.
     */
    public void setPages(List<Bitmap> bitmaps) {
        if (bitmaps != null) {
            pages = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                if (bitmap == null) continue;
                pages.add(bitmap);
            }
            if (!pages.isEmpty()) {
                invalidate();
            }
        }
    }

    /**
     * Marks the animation as running and does the first step now; later steps come from
     * FlipHandler.
     */
    public final void startDrag(float fromX, float fromY) {
        dragTarget.x = fromX;
        dragTarget.y = fromY;
        animating = true;
        updateFlipAnimation();
    }

    // Keeps the touch point within reach of an anchor so the fold stays attached to the page.
    public final PointF constrainTouch(float rawX, float rawY) {
        // Anchor at 20% of the width on the corner's row; its distance to the corner is the
        // longest allowed reach, 800 px at width 1000.
        PointF anchor = new PointF(width * 2 / 10f, cornerPoint.y);
        float maxReach = cornerPoint.x - anchor.x;
        float dist = (float) Math.hypot(rawX - anchor.x, rawY - anchor.y);
        // Pulls an out-of-reach point toward the anchor by the excess fraction; anchor (200,1500)
        // and raw (200,500) give distance 1000 and ratio 0.2, so y becomes 700, exactly 800 away.
        if (dist > maxReach) {
            float ratio = (dist - maxReach) / dist;
            rawX -= (rawX - anchor.x) * ratio;
            rawY += (cornerPoint.y - rawY) * ratio;
        }
        return new PointF(rawX, rawY);
    }

    public final void computeFoldGeometry() {
        // -1 for the top corner so the y offsets below point down from y = 0 instead of up from
        // the bottom.
        int foldDirection = (corner == Corner.RIGHT_TOP) ? -1 : 1;
        float horizontalSpan = cornerPoint.x - touch.x;
        float verticalSpan = Math.abs(cornerPoint.y - touch.y);

        float radiusSq = (float) (Math.pow(verticalSpan, 2) + Math.pow(horizontalSpan, 2));

        // The fold is the perpendicular bisector of corner and touch. With corner (1000,1500) and
        // touch (600,1200), the squared distance is 250000, radiusX 312.5 and radiusY about 416.7.
        // A zero span gives an infinite float, not an exception.
        radiusX = radiusSq / (2 * horizontalSpan);
        radiusY = radiusSq / (2 * verticalSpan);

        // Where the fold meets the horizontal edge: x 687.5 in the example; foldTop lies a quarter
        // radius further left, at about 609.4.
        bendPointA.x = cornerPoint.x - radiusX;
        bendPointA.y = cornerPoint.y;

        foldTop.x = bendPointA.x - radiusX * 1 / 4f;
        foldTop.y = cornerPoint.y;

        // Example: x = 600 + 0.75 × (400 − 312.5) ≈ 665.6, y = 1200 + 0.75 × 300 = 1425.
        bendPointB.x = touch.x + (horizontalSpan - radiusX) * 3 / 4f;
        bendPointB.y = touch.y + foldDirection * 3 / 4f * verticalSpan;

        // Weights ¼, ½, ¼ give the midpoint of the quadratic curve foldTop → bendPointA →
        // bendPointB, which frontPath draws.
        bendControl.x = foldTop.x * 1 / 4f + bendPointA.x * 2 / 4f + bendPointB.x * 1 / 4f;
        bendControl.y = foldTop.y * 1 / 4f + bendPointA.y * 2 / 4f + bendPointB.y * 1 / 4f;

        // Where the fold meets the right edge: y = 1500 − 416.7 ≈ 1083.3 in the example;
        // foldBottom is a quarter radius beyond, at about 979.2.
        foldTopCtrl.x = cornerPoint.x;
        foldTopCtrl.y = cornerPoint.y - foldDirection * radiusY;

        foldBottom.x = cornerPoint.x;
        foldBottom.y = cornerPoint.y - foldDirection * radiusY - foldDirection * 1 / 4f * radiusY;

        // Example: (900, 1112.5).
        bendPointC.x = touch.x + horizontalSpan * 3 / 4f;
        bendPointC.y = touch.y + foldDirection * 3 / 4f * (verticalSpan - radiusY);

        // Midpoint of the curve bendPointC → foldTopCtrl → foldBottom, by the same ¼, ½, ¼
        // weights.
        bendControlB.x = foldBottom.x * 1 / 4f + foldTopCtrl.x * 2 / 4f + bendPointC.x * 1 / 4f;
        bendControlB.y = foldBottom.y * 1 / 4f + foldTopCtrl.y * 2 / 4f + bendPointC.y * 1 / 4f;
    }

    public final void buildFoldPaths() {
        // Outline of the curled flap: both fold curves joined through the touch point, then back
        // across the two curve midpoints; a clip closes it implicitly.
        frontPath.moveTo(foldTop.x, foldTop.y);
        frontPath.quadTo(bendPointA.x, bendPointA.y, bendPointB.x, bendPointB.y);
        frontPath.lineTo(touch.x, touch.y);
        frontPath.lineTo(bendPointC.x, bendPointC.y);
        frontPath.quadTo(foldTopCtrl.x, foldTopCtrl.y, foldBottom.x, foldBottom.y);
        frontPath.lineTo(bendControlB.x, bendControlB.y);
        frontPath.lineTo(bendControl.x, bendControl.y);

        // The same outline closed through the corner, covering all of page 0 that has lifted off.
        backPath.moveTo(foldTop.x, foldTop.y);
        backPath.quadTo(bendPointA.x, bendPointA.y, bendPointB.x, bendPointB.y);
        backPath.lineTo(touch.x, touch.y);
        backPath.lineTo(bendPointC.x, bendPointC.y);
        backPath.quadTo(foldTopCtrl.x, foldTopCtrl.y, foldBottom.x, foldBottom.y);
        backPath.lineTo(cornerPoint.x, cornerPoint.y);
        backPath.close();
    }

    public final void initPaints() {
        // Points are allocated once and written in place later, apart from touch and lastTouch,
        // which are replaced.
        touch = new PointF();
        cornerPoint = new PointF();
        downPoint = new PointF();
        foldTop = new PointF();
        bendPointA = new PointF();
        bendPointB = new PointF();
        bendControl = new PointF();
        foldBottom = new PointF();
        foldTopCtrl = new PointF();
        bendPointC = new PointF();
        bendControlB = new PointF();
        dragTarget = new PointF();

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setAlpha(112);

        frontPath = new Path();
        backPath = new Path();

        // The no-argument Handler binds to the Looper of the creating thread, so animation steps
        // run on that thread.
        animHandler = new FlipHandler();

        int[] shadowColors = new int[]{0x22111111, 0x00111111};
        foldEdgeShadow = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, shadowColors);
        foldEdgeShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldShadowBottom = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
        foldShadowBottom.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldEdgeShadowTop = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
        foldEdgeShadowTop.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        int[] pageShadowColors = new int[]{0x00333333, 0x33333333};
        pageShadowLeft = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, pageShadowColors);
        pageShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        pageShadowRight = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, pageShadowColors);
        pageShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        int[] bendShadowColors = new int[]{0x54111111, 0x00111111};
        bendShadow = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, bendShadowColors);
        bendShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        middleShadow = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, bendShadowColors);
        middleShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    public final void initSizes() {
        diagonal = (float) Math.hypot(width, height);

        // With width 1080: stopMargin 54, steps 108, edge limits 360 and 720.
        stopMargin = width / 20f;
        foldLimitX = width * 8 / 10f;
        foldLimitY = width * 8 / 10f;

        animStepLeft = width / 10f;
        animStepRight = width / 10f;

        leftEdgeLimit = width / 3f;
        rightEdgeLimit = width * 2 / 3f;

        // Values read through BookConfigPrefs under these keys; an unknown style number leaves
        // flipStyle unchanged.
        prePageOver = BookConfigPrefs.getBoolean(context, "FlipView_IsPrePageOver");
        int savedStyle = BookConfigPrefs.getInt(context, "SettingPopup_FlipStyle");
        setFlipStyle(savedStyle);
    }

    /**
     * Advances one step per call and, while not at the end, schedules the next through
     * animHandler; once an end is reached no step is scheduled, so the chain stops.
     */
    public final void updateFlipAnimation() {
        if (flipStyle == FlipStyle.STYLE_PAGE_LIKE) {
            // Forward end of the page-like style: the page is parked as turned and a final redraw
            // is requested.
            if (direction == Direction.LEFT && touch.x <= -width + stopMargin) {
                prePageOver = true;
                animating = false;
                invalidate();
            }
            if (direction == Direction.RIGHT && touch.x >= width) {
                animating = false;
            }

            if (direction == Direction.LEFT && touch.x > -width + stopMargin) {
                touch.x -= animStepLeft;
                if (corner == Corner.RIGHT_BOTTOM || corner == Corner.RIGHT_TOP) {
                    // y follows the line from dragTarget toward the corner mirrored to
                    // (-cornerPoint.x, cornerPoint.y); from (600,1200) with corner (1000,1500),
                    // touch.x 500 gives y ≈ 1218.8.
                    touch.y = dragTarget.y + (touch.x - dragTarget.x)
                            * (cornerPoint.y - dragTarget.y) / (-cornerPoint.x - dragTarget.x);
                }
                animHandler.scheduleInvalidate(10);
            }

            if (direction == Direction.RIGHT && touch.x < width) {
                touch.x += animStepRight;
                if (corner == Corner.RIGHT_BOTTOM || corner == Corner.RIGHT_TOP) {
                    // Returning: the line runs from dragTarget to the corner itself, so the fold
                    // shrinks back into the corner.
                    touch.y = dragTarget.y + (touch.x - dragTarget.x)
                            * (cornerPoint.y - dragTarget.y) / (cornerPoint.x - dragTarget.x);
                }
                animHandler.scheduleInvalidate(10);
            }
        }

        if (flipStyle == FlipStyle.STYLE_COVER) {
            // The cover style's forward end is where drawCover's slide equals the full width.
            if (direction == Direction.LEFT && touch.x <= -(width - downPoint.x)) {
                prePageOver = true;
                animating = false;
                invalidate();
            }
            if (direction == Direction.RIGHT && touch.x >= width) {
                animating = false;
            }

            if (direction == Direction.LEFT && touch.x > -(width - downPoint.x)) {
                touch.x -= animStepLeft;
                animHandler.scheduleInvalidate(10);
            }
            if (direction == Direction.RIGHT && touch.x < width) {
                touch.x += animStepRight;
                animHandler.scheduleInvalidate(10);
            }
        }
    }

    /**
     * Draws the flat part of page 0 outside backPath, then two shadows along the flap's edges,
     * each clipped to a four-point region next to the edge.
     */
    public final void drawFoldShadow(Canvas canvas) {
        canvas.save();
        canvas.clipRect(new RectF(0, 0, width, height));
        canvas.clipPath(backPath, Region.Op.DIFFERENCE);
        canvas.drawBitmap(pages.get(0), 0, 0, null);
        canvas.restore();

        if (corner == Corner.RIGHT_BOTTOM) {
            Path hitTest = new Path();
            // The edge angle from touch to bendPointA; the extra 45° sets the direction in which
            // the clip region's first point is shifted away from touch by a fixed distance.
            double shadowAngle = Math.atan2(touch.x - bendPointA.x, bendPointA.y - touch.y);
            shadowAngle += Math.PI / 4;
            float shadowDeg2 = (float) Math.toDegrees(Math.atan2(
                    touch.x - bendPointA.x, bendPointA.y - touch.y));

            double offsetX = Math.cos(shadowAngle) * 35.35;
            double offsetY = Math.sin(shadowAngle) * 35.35;
            PointF shadowOffset = new PointF(
                    (float) (touch.x - offsetX),
                    (float) (touch.y - offsetY));

            float cornerDist = (float) Math.hypot(touch.x - cornerPoint.x, touch.y - cornerPoint.y);
            // Shadow thickness is 1/40 of the finger-to-corner distance, 12.5 px at 500.
            float shadowWidth = cornerDist / 40f;
            int rectLeft = (int) (bendPointA.x - shadowWidth);
            int rectRight = (int) bendPointA.x + 1;

            hitTest.reset();
            hitTest.moveTo(shadowOffset.x, shadowOffset.y);
            hitTest.lineTo(touch.x, touch.y);
            hitTest.lineTo(bendPointA.x, bendPointA.y);
            hitTest.lineTo(foldTop.x, foldTop.y);
            hitTest.close();

            canvas.save();
            canvas.clipRect(new RectF(0, 0, width, height));
            canvas.clipPath(backPath, Region.Op.DIFFERENCE);
            canvas.clipPath(hitTest);
            foldEdgeShadow.setBounds(
                    rectLeft,
                    (int) (bendPointA.y - diagonal),
                    rectRight,
                    (int) bendPointA.y);
            // Rotating about bendPointA turns the upright gradient band to lie along the flap edge
            // ending there.
            canvas.rotate(shadowDeg2, bendPointA.x, bendPointA.y);
            foldEdgeShadow.draw(canvas);
            canvas.restore();

            // Second band, along the flap edge from touch toward foldTopCtrl, rotated about touch.
            int bottomTop = (int) (touch.y - shadowWidth);
            int bottomBot = (int) (1 + touch.y);
            float verticalAngle = (float) Math.toDegrees(Math.atan2(
                    foldTopCtrl.y - touch.y,
                    foldTopCtrl.x - touch.x));

            hitTest.reset();
            hitTest.moveTo(shadowOffset.x, shadowOffset.y);
            hitTest.lineTo(touch.x, touch.y);
            hitTest.lineTo(foldTopCtrl.x, foldTopCtrl.y);
            hitTest.lineTo(foldBottom.x, foldBottom.y);
            hitTest.close();

            canvas.save();
            canvas.clipRect(new RectF(0, 0, width, height));
            canvas.clipPath(backPath, Region.Op.DIFFERENCE);
            canvas.clipPath(hitTest);
            foldShadowBottom.setBounds(
                    (int) (touch.x - shadowWidth * 2),
                    bottomTop, (int) (touch.x + diagonal), bottomBot);
            canvas.rotate(verticalAngle, touch.x, touch.y);
            foldShadowBottom.draw(canvas);
            canvas.restore();
        } else if (corner == Corner.RIGHT_TOP) {
            Path hitTest = new Path();
            // Mirror of the bottom-corner case, with the offsets and band extents flipped for y =
            // 0.
            double curlAngle = Math.atan2(bendPointA.x - touch.x, touch.y - bendPointA.y);
            curlAngle += Math.PI / 4;
            float curlDeg2 = (float) Math.toDegrees(Math.atan2(
                    bendPointA.x - touch.x, touch.y - bendPointA.y));

            double offsetX = Math.sin(curlAngle) * 35.35;
            double offsetY = Math.cos(curlAngle) * 35.35;
            PointF foldOffset = new PointF(
                    (float) (touch.x - offsetX),
                    (float) (touch.y + offsetY));

            float cornerDist = (float) Math.hypot(touch.x - cornerPoint.x, touch.y - cornerPoint.y);
            float shadowWidth = cornerDist / 40f;
            int edgeLeft = (int) (bendPointA.x - shadowWidth);
            int edgeRight = (int) bendPointA.x + 1;

            hitTest.reset();
            hitTest.moveTo(foldOffset.x, foldOffset.y);
            hitTest.lineTo(touch.x, touch.y);
            hitTest.lineTo(bendPointA.x, bendPointA.y);
            hitTest.lineTo(foldTop.x, foldTop.y);
            hitTest.close();

            canvas.save();
            canvas.clipRect(new RectF(0, 0, width, height));
            canvas.clipPath(backPath, Region.Op.DIFFERENCE);
            canvas.clipPath(hitTest);
            foldEdgeShadow.setBounds(
                    edgeLeft,
                    (int) bendPointA.y,
                    edgeRight,
                    (int) (bendPointA.y + diagonal));
            canvas.rotate(curlDeg2, bendPointA.x, bendPointA.y);
            foldEdgeShadow.draw(canvas);
            canvas.restore();

            int topBot = (int) (touch.y - 1);
            int topTop = (int) (touch.y + shadowWidth);
            float verticalAngle = (float) Math.toDegrees(Math.atan2(
                    foldTopCtrl.y - touch.y,
                    foldTopCtrl.x - touch.x));

            hitTest.reset();
            hitTest.moveTo(foldOffset.x, foldOffset.y);
            hitTest.lineTo(touch.x, touch.y);
            hitTest.lineTo(foldTopCtrl.x, foldTopCtrl.y);
            hitTest.lineTo(foldBottom.x, foldBottom.y);
            hitTest.close();

            canvas.save();
            canvas.clipRect(new RectF(0, 0, width, height));
            canvas.clipPath(backPath, Region.Op.DIFFERENCE);
            canvas.clipPath(hitTest);
            foldEdgeShadowTop.setBounds(
                    (int) (touch.x - shadowWidth * 2),
                    topBot, (int) (touch.x + diagonal), topTop);
            canvas.rotate(verticalAngle, touch.x, touch.y);
            foldEdgeShadowTop.draw(canvas);
            canvas.restore();
        }
    }

    public final void drawFoldCurl(Canvas canvas) {
        // Draws the back of the flap: the clip is the flap outline, page 0 is mirrored and rotated
        // so its corner meets the finger, then drawn translucent through the bent mesh.
        if (corner == Corner.RIGHT_BOTTOM) {
            double riseAngle = Math.PI / 2 - Math.atan2(
                    touch.y - foldTopCtrl.y, width - touch.x);
            float edgeDegrees = (float) Math.toDegrees(riseAngle);

            canvas.save();
            canvas.clipPath(backPath);
            canvas.clipPath(frontPath, Region.Op.INTERSECT);
            canvas.scale(-1, 1);
            // The rotation pivot reduces to (width, height); that bitmap corner is mapped to
            // (touch.x, touch.y).
            canvas.translate(-(width + touch.x), -(height - touch.y));
            canvas.rotate(-edgeDegrees,
                    -touch.x + width + touch.x,
                    height + touch.y - touch.y);

            // drawBitmapMesh with 19×19 cells reads (19 + 1) × (19 + 1) vertices, exactly the size
            // of meshVerts.
            computeMesh();
            canvas.drawBitmapMesh(pages.get(0), MESH_GRID_SIZE, MESH_GRID_SIZE,
                    meshVerts, 0, null, 0, bitmapPaint);
            canvas.restore();

            // Crease shadow along the fold line, radiusX/8 wide, ending at foldTop and rotated to
            // the fold's angle.
            float creaseWidth = radiusX / 8f;
            float creaseLeft = foldTop.x;
            double creaseAngle = Math.PI / 2 + Math.atan2(
                    height - foldBottom.y, width - creaseLeft);
            float creaseDegrees = (float) Math.toDegrees(creaseAngle);

            canvas.save();
            canvas.clipPath(backPath);
            canvas.clipPath(frontPath, Region.Op.INTERSECT);
            canvas.rotate(-creaseDegrees, foldTop.x, foldTop.y);
            pageShadowLeft.setBounds(
                    (int) (creaseLeft - creaseWidth - 1),
                    (int) foldTop.y,
                    (int) (creaseLeft + 1),
                    (int) (foldTop.y + diagonal));
            pageShadowLeft.draw(canvas);
            canvas.restore();
        } else if (corner == Corner.RIGHT_TOP) {
            double riseAngle = Math.PI / 2 - Math.atan2(
                    foldTopCtrl.y - touch.y, foldTopCtrl.x - touch.x);
            float edgeDegrees = (float) Math.toDegrees(riseAngle);

            canvas.save();
            canvas.clipPath(backPath);
            canvas.clipPath(frontPath, Region.Op.INTERSECT);
            canvas.scale(-1, 1);
            // The pivot reduces to (width, 0), the top corner, which is mapped to the touch point.
            canvas.translate(-(width + touch.x), -(0 - touch.y));
            canvas.rotate(edgeDegrees,
                    -touch.x + width + touch.x,
                    touch.y + (0 - touch.y));

            computeMesh();
            canvas.drawBitmapMesh(pages.get(0), MESH_GRID_SIZE, MESH_GRID_SIZE,
                    meshVerts, 0, null, 0, bitmapPaint);
            canvas.restore();

            float creaseWidth = radiusX / 8f;
            float creaseLeft = foldTop.x;
            double creaseAngle = Math.PI / 2 + Math.atan2(
                    foldBottom.y, width - creaseLeft);
            float creaseDegrees = (float) Math.toDegrees(creaseAngle);

            canvas.save();
            canvas.clipPath(backPath);
            canvas.clipPath(frontPath, Region.Op.INTERSECT);
            canvas.rotate(creaseDegrees, foldTop.x, foldTop.y);
            pageShadowLeft.setBounds(
                    (int) (creaseLeft - creaseWidth - 1),
                    (int) (foldTop.y - diagonal),
                    (int) (creaseLeft + 1),
                    (int) foldTop.y);
            pageShadowLeft.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Numbers match the FlipStyle order; any other value leaves the style as it was, which is null
     * if never set.
     */
    public void setFlipStyle(int style) {
        switch (style) {
            case 0:
                flipStyle = FlipStyle.STYLE_PAGE_LIKE;
                break;
            case 1:
                flipStyle = FlipStyle.STYLE_COVER;
                break;
            case 2:
                flipStyle = FlipStyle.STYLE_NO_EFFECT;
                break;
        }
    }

    public void setOnPageFlippedListener(OnPageFlipListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, so later page loads add and remove entries in that list.
     * Resetting touch to (0,0) shows index 0 flat.
     */
    public void setPageByContent(List<Bitmap> content) {
        if (content != null && !content.isEmpty()) {
            pages = content;
            prePageOver = false;
            touch.x = 0;
            touch.y = 0;
            invalidate();
        }
    }

    public void setPrePageOver(boolean over) {
        prePageOver = over;
    }

    private enum Corner {RIGHT_TOP, RIGHT_MIDDLE, RIGHT_BOTTOM}

    private enum Direction { NONE, LEFT, RIGHT }

    /**
     * The getters may return null when no page is available; onPageFlipped receives 1 when the
     * page ends turned away and 0 when it ends in place.
     */
    public interface OnPageFlipListener {
        Bitmap getNextPage();

        void onPageFlipped(int action);

        Bitmap getPrevPage();

        void onFlipMove();

        void onFlipReset();
    }

    public enum FlipStyle {
        STYLE_PAGE_LIKE,
        STYLE_COVER,
        STYLE_NO_EFFECT
    }

    /**
     * Drives the animation with one message id: each message redraws the view and runs the next
     * step.
     */
    private class FlipHandler extends Handler {
        private static final int ANIMATION_ID = 1;

        public FlipHandler() {
        }

        public void scheduleInvalidate(long delayMillis) {
            // Dropping any queued message keeps at most one step pending.
            removeMessages(ANIMATION_ID);
            sendMessageDelayed(obtainMessage(ANIMATION_ID), delayMillis);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ANIMATION_ID) {
                FlipView.this.invalidate();
                runAnimationStep(FlipView.this);
            }
        }
    }
}
