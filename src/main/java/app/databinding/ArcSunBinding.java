/*
 * Holds typed references to the views of a screen built around an ArcSeekBar: a nested scroll
 * view, the root constraint layout, two icons, a recycler view, an included toolbar's binding and
 * nine text views. The class only stores what a subclass constructor passes in. It has no logic of
 * its own: applying an ArcState to these views is left to a concrete subclass through setArcState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marcinmoskala.arcseekbar.ArcSeekBar;

import model.ArcState;

public abstract class ArcSunBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setArcState can keep the last state; nothing in this class reads
     * or writes it.
     */
    protected ArcState mArcState;

    public final NestedScrollView scrollView;

    public final ConstraintLayout arcSunRootLayout;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconStart;

    public final RecyclerView recyclerView;

    public final ArcSeekBar arcSeekBar;

    public final ToolbarTransparentBinding toolbarBinding;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and each view argument is kept in the
     * public final field of the same name. The fields cannot be reassigned afterwards and are null
     * only if the caller passed null.
     */
    protected ArcSunBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView, ConstraintLayout arcSunRootLayout, AppCompatImageView iconEnd,
            AppCompatImageView iconStart, RecyclerView recyclerView, ArcSeekBar arcSeekBar,
            ToolbarTransparentBinding toolbarBinding, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.arcSunRootLayout = arcSunRootLayout;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.recyclerView = recyclerView;
        this.arcSeekBar = arcSeekBar;
        this.toolbarBinding = toolbarBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    public abstract void setArcState(@Nullable ArcState arcState);
}
