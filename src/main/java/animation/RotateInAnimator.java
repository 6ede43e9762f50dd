/*
 * Spins the target view one full turn into place by animating its rotation from -360 degrees to 0.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RotateInAnimator extends BaseViewAnimator 
{
	public RotateInAnimator() 
	{
	}

	@Override
	public void prepare(View target) 
	{
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "rotation", -360,0)
		);
	}
}
