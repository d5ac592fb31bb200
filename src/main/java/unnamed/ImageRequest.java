/*
 * Describes one image load: the source, given as a URI or a resource id, plus target size, crop
 * mode, rotation, custom transformations, bitmap config and Picasso priority. Callers fill a
 * Builder, whose setters validate single arguments and whose build checks combinations, defaults
 * the priority to NORMAL and hands every value to the constructor. Most fields are final once
 * built; creationTime, sequence and retryCount stay mutable and feed getAgeString and logId for
 * log text. The has, needs and requires methods tell a caller whether any work beyond a plain load
 * is asked for.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageRequest {
    /**
     * Age beyond which getAgeString reports whole seconds instead of milliseconds.
     */
    public static final long SLOW_REQUEST_NANOS = TimeUnit.SECONDS.toNanos(5);
    public final boolean centerCrop;
    public final boolean centerInside;
    public long creationTime;
    public final Bitmap.Config config;
    public final boolean hasRotationPivot;
    public final Picasso.Priority priority;
    public final boolean purgeable;
    public final int resourceId;
    public final float rotationDegrees;
    public final float rotationPivotX;
    public final float rotationPivotY;
    public final int sampleSize;
    public int sequence;
    public final String stableKey;
    public final int targetHeight;
    public final int targetWidth;
    /**
     * Null when no transformation was added; otherwise a read-only wrapper over the list passed
     * in.
     */
    public final List<BitmapTransformation> transformations;
    public final Uri uri;
    public int retryCount;
    public final boolean onlyScaleDown;

    public String getName() {
        // Falls back to the resource id in hex when there is no URI, e.g. 2131230721 gives
        // "7f080001".
        return uri != null ? String.valueOf(uri.getPath()) : Integer.toHexString(resourceId);
    }

    public boolean hasTransformations() {
        // Only checks that a list exists; Builder creates the list on the first transform call, so
        // a list built that way holds at least one entry.
        return transformations != null;
    }

    public String getAgeString() {
        // Measured from creationTime on the nanoTime clock; e.g. 7.3 s elapsed on request 3 gives
        // "[R3]+7s", while 1.2 s gives "[R3]+1200ms".
        long nanoTime = System.nanoTime() - creationTime;
        if (nanoTime > SLOW_REQUEST_NANOS) {
            return logId() + "+" + TimeUnit.NANOSECONDS.toSeconds(nanoTime) + 's';
        }
        return logId() + "+" + TimeUnit.NANOSECONDS.toMillis(nanoTime) + "ms";
    }

    public boolean hasSize() {
        // Either dimension alone counts, since a zero side is allowed when the other is set.
        return targetWidth != 0 || targetHeight != 0;
    }

    public boolean needsTransformation() {
        // True for a resize or a nonzero rotation; custom transformations are added on top by
        // requiresTransformation.
        return hasSize() || rotationDegrees != 0.0f;
    }

    public boolean requiresTransformation() {
        return needsTransformation() || hasTransformations();
    }

    public String logId() {
        return "[R" + sequence + ']';
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("Request{");
        // The resource id is printed instead of the URI only when positive.
        if (resourceId > 0) {
            append.append(resourceId);
        } else {
            append.append(uri);
        }
        List<BitmapTransformation> t = transformations;
        if (t != null && !t.isEmpty()) {
            for (BitmapTransformation transformation : this.transformations) {
                append.append(' ').append(transformation.key());
            }
        }
        if (stableKey != null) {
            append.append(" stableKey(").append(stableKey).append(')');
        }
        // Resize is printed only with a positive width, and then shows both sides.
        if (targetWidth > 0) {
            append.append(" resize(").append(targetWidth).append(',').append(targetHeight).append(')');
        }
        if (centerCrop) {
            append.append(" centerCrop");
        }
        if (centerInside) {
            append.append(" centerInside");
        }
        if (rotationDegrees != 0.0f) {
            append.append(" rotation(").append(rotationDegrees);
            if (hasRotationPivot) {
                append.append(" @ ").append(rotationPivotX).append(',').append(rotationPivotY);
            }
            append.append(')');
        }
        if (purgeable) {
            append.append(" purgeable");
        }
        if (config != null) {
            append.append(' ').append(config);
        }
        append.append('}');
        return append.toString();
    }

    public ImageRequest(Uri uri, int resourceId, String stableKey, List<BitmapTransformation> transformations, int targetWidth, int targetHeight, boolean centerCrop, boolean centerInside, int sampleSize, boolean onlyScaleDown, float rotationDegrees, float rotationPivotX, float rotationPivotY, boolean hasRotationPivot, boolean purgeable, Bitmap.Config config, Picasso.Priority priority) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.stableKey = stableKey;
        // Wrapped as unmodifiable so holders of the request cannot add or remove transformations;
        // null is kept to mean none.
        if (transformations == null) {
            this.transformations = null;
        } else {
            this.transformations = Collections.unmodifiableList(transformations);
        }
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerCrop = centerCrop;
        this.centerInside = centerInside;
        this.sampleSize = sampleSize;
        this.onlyScaleDown = onlyScaleDown;
        this.rotationDegrees = rotationDegrees;
        this.rotationPivotX = rotationPivotX;
        this.rotationPivotY = rotationPivotY;
        this.hasRotationPivot = hasRotationPivot;
        this.purgeable = purgeable;
        this.config = config;
        this.priority = priority;
    }

    /**
     * Mutable collector of request options; build is the step that produces an ImageRequest.
     */
    public static final class Builder {
        public Bitmap.Config config;
        public boolean centerCrop;
        public boolean centerInside;
        public boolean hasRotationPivot;
        public int resizeHeight;
        public int sampleSize;
        public float rotationDegrees;
        public float rotationPivotX;
        public float rotationPivotY;
        /**
         * Holds the target width set by resize2 and is passed to the request as targetWidth.
         */
        public int sequence;
        public List<BitmapTransformation> transformations;
        public Uri uri;
        public int resourceId;
        public String stableKey;
        public Picasso.Priority priority;
        public boolean purgeable;
        public boolean onlyScaleDown;

        public Builder(Uri uri, int resourceId, Bitmap.Config config) {
            this.uri = uri;
            this.resourceId = resourceId;
            this.config = config;
        }

        /**
         * Rejects negatives and the 0 by 0 pair; e.g. (200, 0) is accepted while (0, 0) throws.
         */
        public Builder resize2(int targetWidth, int targetHeight) {
            if (targetWidth < 0) {
                throw new IllegalArgumentException("Width must be positive number or 0.");
            } else if (targetHeight < 0) {
                throw new IllegalArgumentException("Height must be positive number or 0.");
            } else if (targetHeight != 0 || targetWidth != 0) {
                sequence = targetWidth;
                resizeHeight = targetHeight;
                return this;
            } else {
                throw new IllegalArgumentException("At least one dimension has to be positive number.");
            }
        }

        public boolean hasImage() {
            return uri != null || resourceId != 0;
        }

        public boolean hasSize() { return sequence != 0 || resizeHeight != 0; }

        public boolean hasPriority() { return priority != null; }

        /**
         * Priority can be set once: a second call throws even with the same value, and null is
         * refused.
         */
        public Builder priority(Picasso.Priority newPriority) {
            if (newPriority == null) {
                throw new IllegalArgumentException("Priority invalid.");
            } else if (this.priority != null) {
                throw new IllegalStateException("Priority already set.");
            } else {
                priority = newPriority;
                return this;
            }
        }

        /**
         * Rejects null transformations and null keys; the list is created on first use with room
         * for two and keeps call order.
         */
        public Builder transform(BitmapTransformation transformation) {
            if (transformation == null) {
                throw new IllegalArgumentException("Transformation must not be null.");
            } else if (transformation.key() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            } else {
                if (transformations == null) {
                    transformations = new ArrayList<>(2);
                }
                transformations.add(transformation);
                return this;
            }
        }

        public ImageRequest build() {
            // Center crop and center inside exclude each other, and each needs a size from
            // resize2; these checks run before the priority default is applied.
            if (centerInside && centerCrop) {
                throw new IllegalStateException("Center crop and center inside can not be used together.");
            } else if (centerCrop && sequence == 0 && resizeHeight == 0) {
                throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
            } else if (centerInside && sequence == 0 && resizeHeight == 0) {
                throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
            } else {
                // A built request always carries a priority, NORMAL when none was set.
                if (priority == null) {
                    priority = Picasso.Priority.NORMAL;
                }
                return new ImageRequest(uri, resourceId, stableKey, transformations, sequence, resizeHeight, centerCrop, centerInside, sampleSize, onlyScaleDown, rotationDegrees, rotationPivotX, rotationPivotY, hasRotationPivot, purgeable, config, priority);
            }
        }
    }
}
