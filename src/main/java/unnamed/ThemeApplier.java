/*
 * Styles views and activities from the theme that ThemeRepository currently reports.
 * applyViewTheme picks a view's drawable, scale, text and padding by ButtonStyle ordinal. Padding
 * is worked out by applyButtonPadding, which multiplies theme values by display density and falls
 * back to dimension resources. applyActivityTheme picks a Dark or Light style resource by the
 * theme's colour id. Every step calls getCurrentTheme again, so each result follows whichever
 * theme is current at the moment of the call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zentano.terlauncher.R;

import java.util.List;

public final class ThemeApplier {
    /**
     * Asked for its current theme on every apply call; the theme is never cached here.
     */
    public final ThemeRepository themeProvider;

    public ThemeApplier(ThemeRepository themeRepository) {
        NullChecks.checkParameter(themeRepository, "themeProvider");
        this.themeProvider = themeRepository;
    }

    /**
     * Multiplies by density and adds 0.5 before truncating, which rounds half up for non-negative
     * values; for example, 10 at density 2.75 gives (int)(27.5 + 0.5) = 28. Null passes through so
     * callers can fall back to resource dimensions.
     */
    public static final Integer scaleDimen(float f, Integer num) {
        if (num == null) {
            return null;
        }
        return Integer.valueOf((int) ((((float) num.intValue()) * f) + 0.5f));
    }

    /**
     * The view must match the style: ordinals 0 and 1 cast to ImageView and 2 through 8 cast to
     * Button, so a mismatch throws ClassCastException. Any other ordinal throws
     * InvalidIconException.
     */
    public final void applyViewTheme(View view, ButtonStyle buttonStyle) {
        NullChecks.checkParameter(view, "view");
        NullChecks.checkParameter(buttonStyle, "theme");
        switch (buttonStyle.ordinal()) {
            case 0:
                ImageView imageView = (ImageView) view;
                ResourceContainer image = (ResourceContainer) this.themeProvider.getCurrentTheme().drawables.image;
                NullChecks.checkParameter(image, "container");
                imageView.setImageDrawable((Drawable) image.get());
                Float f = this.themeProvider.getCurrentTheme().imageScale;
                // A null imageScale resets both axes to 1, undoing an earlier theme's scale.
                imageView.setScaleX(f != null ? f.floatValue() : 1.0f);
                Float f2 = this.themeProvider.getCurrentTheme().imageScale;
                imageView.setScaleY(f2 != null ? f2.floatValue() : 1.0f);
                return;
            case 1:
                ImageView iconView = (ImageView) view;
                Theme currentTheme = this.themeProvider.getCurrentTheme();
                ThemeDrawables drawables = currentTheme.drawables;
                // Selects one drawable from the theme's image list by its current index; an index
                // outside the list throws from List.get.
                int index = currentTheme.getImageIndex();
                ResourceContainer indexedImage = (ResourceContainer) ((List) drawables.images).get(index);
                NullChecks.checkParameter(indexedImage, "container");
                iconView.setImageDrawable((Drawable) indexedImage.get());
                return;
            case 2:
                // The intrinsic size is read before the background is set. Drawables with no
                // intrinsic size report -1, and for those the AspectLayoutListener, which receives
                // height then width, is not attached.
                Drawable drawable = Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.largeButton);
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                view.setBackground(drawable);
                applyButtonPadding((Button) view);
                if (intrinsicWidth != -1 && intrinsicHeight != -1) {
                    view.addOnLayoutChangeListener(new AspectLayoutListener(intrinsicHeight, intrinsicWidth, view, view));
                }
                return;
            // Cases 3, 4, 7 and 8 pair an unscaled background drawable with the matching themed
            // button text.
            case 3:
                view.setBackground(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.plainButton));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().plainButtonText);
                return;
            case 4:
                view.setBackground(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.altButton));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().altButtonText);
                return;
            case 5:
                // Uses the current layout params width, so the view needs layout params before
                // this call; a MATCH_PARENT or WRAP_CONTENT width passes a negative value.
                view.setBackground(ComponentFields.scaleToWidth(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.scaledButton), view.getLayoutParams().width));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().scaledButtonText);
                return;
            case 6:
                view.setBackground(ComponentFields.scaleToWidth(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.altScaledButton), view.getLayoutParams().width));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().altScaledButtonText);
                return;
            case 7:
                view.setBackground(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.extraButton));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().extraButtonText);
                return;
            case 8:
                view.setBackground(Theme.drawableOf((ResourceContainer) this.themeProvider.getCurrentTheme().drawables.altExtraButton));
                ((Button) view).setText(this.themeProvider.getCurrentTheme().altExtraButtonText);
                return;
            default:
                throw new InvalidIconException(0);
        }
    }

    public final void applyButtonPadding(Button button) {
        NullChecks.checkParameter(button, "button");
        Context context = button.getContext();
        NullChecks.checkValue(context, "getContext(...)");
        // Each side uses the theme value times density when the theme has one, otherwise its
        // tl_usual_button_padding dimension, which getDimensionPixelSize already returns in
        // pixels. For example, a theme paddingLeft of 12 at density 2 gives 24 px.
        float f = context.getResources().getDisplayMetrics().density;
        ThemeRepository themeRepository = this.themeProvider;
        Integer scaleDimen = scaleDimen(f, themeRepository.getCurrentTheme().paddingLeft);
        int intValue = scaleDimen != null ? scaleDimen.intValue() : context.getResources().getDimensionPixelSize(R.dimen.tl_usual_button_padding_left);
        Integer scaleDimen2 = scaleDimen(f, themeRepository.getCurrentTheme().paddingTop);
        int intValue2 = scaleDimen2 != null ? scaleDimen2.intValue() : context.getResources().getDimensionPixelSize(R.dimen.tl_usual_button_padding_top);
        Integer scaleDimen3 = scaleDimen(f, themeRepository.getCurrentTheme().paddingRight);
        int intValue3 = scaleDimen3 != null ? scaleDimen3.intValue() : context.getResources().getDimensionPixelSize(R.dimen.tl_usual_button_padding_right);
        Integer scaleDimen4 = scaleDimen(f, themeRepository.getCurrentTheme().paddingBottom);
        button.setPadding(intValue, intValue2, intValue3, scaleDimen4 != null ? scaleDimen4.intValue() : context.getResources().getDimensionPixelSize(R.dimen.tl_usual_button_padding_bottom));
    }

    public final void applyActivityTheme(Activity activity, ThemeMode themeMode) {
        int i;
        NullChecks.checkParameter(activity, "activity");
        // Mode ordinal 0 picks the Dark family and 1 the Light family; any other ordinal throws
        // InvalidIconException. Within a family, colour ordinals 0 to 9 map to Orange, Blue,
        // Green, Purple, DarkPurple, Red, DarkRed, DarkBlue, DarkOrange and Pink, so Light with
        // ordinal 4 gives Theme_TL_App_Light_DarkPurple.
        int ordinal = themeMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                switch (this.themeProvider.getCurrentTheme().info.themeColorsId.ordinal()) {
                    case 0:
                        i = R.style.Theme_TL_App_Light_Orange;
                        break;
                    case 1:
                        i = R.style.Theme_TL_App_Light_Blue;
                        break;
                    case 2:
                        i = R.style.Theme_TL_App_Light_Green;
                        break;
                    case 3:
                        i = R.style.Theme_TL_App_Light_Purple;
                        break;
                    case 4:
                        i = R.style.Theme_TL_App_Light_DarkPurple;
                        break;
                    case 5:
                        i = R.style.Theme_TL_App_Light_Red;
                        break;
                    case 6:
                        i = R.style.Theme_TL_App_Light_DarkRed;
                        break;
                    case 7:
                        i = R.style.Theme_TL_App_Light_DarkBlue;
                        break;
                    case 8:
                        i = R.style.Theme_TL_App_Light_DarkOrange;
                        break;
                    case 9:
                        i = R.style.Theme_TL_App_Light_Pink;
                        break;
                    default:
                        throw new InvalidIconException(0);
                }
            } else {
                throw new InvalidIconException(0);
            }
        } else {
            switch (this.themeProvider.getCurrentTheme().info.themeColorsId.ordinal()) {
                case 0:
                    i = R.style.Theme_TL_App_Dark_Orange;
                    break;
                case 1:
                    i = R.style.Theme_TL_App_Dark_Blue;
                    break;
                case 2:
                    i = R.style.Theme_TL_App_Dark_Green;
                    break;
                case 3:
                    i = R.style.Theme_TL_App_Dark_Purple;
                    break;
                case 4:
                    i = R.style.Theme_TL_App_Dark_DarkPurple;
                    break;
                case 5:
                    i = R.style.Theme_TL_App_Dark_Red;
                    break;
                case 6:
                    i = R.style.Theme_TL_App_Dark_DarkRed;
                    break;
                case 7:
                    i = R.style.Theme_TL_App_Dark_DarkBlue;
                    break;
                case 8:
                    i = R.style.Theme_TL_App_Dark_DarkOrange;
                    break;
                case 9:
                    i = R.style.Theme_TL_App_Dark_Pink;
                    break;
                default:
                    throw new InvalidIconException(0);
            }
        }
        // Android applies this style only to views inflated afterwards, so it has to run before
        // the activity's content view is created.
        activity.setTheme(i);
    }
}
