package ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the loading fade ends, this hides the loading layer and the reveal animation, then pulses
 * the scroll button.
 */
class HomeRevealListener extends AnimatorListenerAdapter {

    final HomeFragment home;

    HomeRevealListener(HomeFragment homeFragment){
        home = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(home.isAdded()){
            home.binding.loadingLayout.setVisibility(View.GONE);
            home.binding.revealAnimation.pauseAnimation();
            home.binding.revealAnimation.setVisibility(View.GONE);
            home.pulseButton();
        }
    }

}
