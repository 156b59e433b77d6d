// Stand-in for AppCompat's ActionBarDrawerToggle (minified name b_2). Its delegate `a` puts the icon
// `c` and a description (`d` while closed, `e` while open) on the toolbar's navigation button; a tap
// on that button opens or closes the start drawer of `b`. As a drawer listener it follows the
// drawer: e(position) turns the icon, 0 closed to 1 open. `f`: the "icon not visible" warning was given.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

public class b_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        this.c = new Icon(activity);
        this.d = R.string.drawer_open;
        this.e = R.string.drawer_close;
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = b.e(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (DrawerLayout.n(drawer)) {
                b.c();
            } else {
                b.openDrawer(drawer);
            }
        });
    }

    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.c(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.c(c, d);
    }

    /** The toolbar side of the toggle. */
    public static class a_2 {
        private final Toolbar toolbar;

        a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can show: the toolbar holding it is visible. */
        public boolean a() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        public void c(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }

    // Three bars, turned through half a circle as the level goes from 0 (closed) to 10000 (open).
    private static final class Icon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        Icon(Context context) {
            size = Math.round(24 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeWidth(size / 12f);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            canvas.save();
            canvas.rotate(180f * getLevel() / 10000f, r.exactCenterX(), r.exactCenterY());
            for (int i = 1; i <= 3; i++) {
                float y = r.top + r.height() * i / 4f;
                canvas.drawLine(r.left + r.width() / 6f, y, r.right - r.width() / 6f, y, paint);
            }
            canvas.restore();
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
