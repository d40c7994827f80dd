package unnamed;

import com.jallenia.screen.pangle.IncentivePangle;

/**
 * The app's answer to a reward video shown by the ad library: the reward wrapper's callback.
 */
public interface RewardCallback extends IncentivePangle.Callback {
}
