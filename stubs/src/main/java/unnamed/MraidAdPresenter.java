// Stand-in for BidMachine (IAB MRAID): the presenter of an MRAID ad, told when its view reports an error.
package unnamed;

public interface MraidAdPresenter {
    void onError(MraidError error);
}
