/*
 * Shows a career tournament: a top-players grid, a prize image and a pager of round fragments. The
 * tournament name and key come from the ICareerTournamentData parcelable passed in the
 * "tournamentName" extra. On service connection it fetches the tournament, image and career
 * services, adds a career listener and a rounds listener, and restarts loader 0, whose
 * RemoteQueryLoader result fills the grid. Price changes are pushed into every round fragment.
 * Play opens the registration-progress screen, and paid play first goes through
 * buyContentFragment. Disconnect detaches the image service and removes both listeners.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.views.ImageServiceView;

import java.util.ArrayList;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.CareerResponse;
import unnamed.CareerService;
import unnamed.IImageService;
import unnamed.MemberListAdapter;
import unnamed.MessageDumper;
import unnamed.PaymentPriceListener;
import unnamed.RemoteQueryLoader;
import unnamed.ResultPresenter;
import unnamed.RoundsPagerAdapter;
import unnamed.RoundsPresenter;
import unnamed.SeasonDataListener;
import unnamed.SeasonTopEntry;
import unnamed.TournamentRoundInfo;
import unnamed.TournamentService;
import unnamed.ViewUtilities;

public class TournamentInfoActivity2 extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks,
		AdapterView.OnItemClickListener, PaymentPriceListener, SeasonDataListener,
		RoundsViewPagerAdapter.RoundInfoFragment.PlayListener {

	public String tournamentName;
	public IImageService imageService;
	public TournamentService tournamentService;
	public CareerService careerService;
	/**
	 * Created on connection when null and set back to null on disconnect, so each connection
	 * registers a fresh one.
	 */
	public ResultPresenter careerListener;
	public ICareerTournamentData careerTournamentData;
	public RoundsPagerAdapter roundsPagerAdapter;

	public TextView awardsLabel;
	public TextView tournamentGoalLabel;
	public View tournamentGoalProgress;
	public TextView tournamentWinsLabel;
	public TextView tournamentWinsLeftHint;
	public GridView topPlayersGrid;
	public MemberListAdapter topPlayersAdapter;
	public ImageServiceView prizeImageView;
	public ViewPager roundsViewPager;

	public BuyContentFragment buyContentFragment;
	/**
	 * Built in onCreate from the tournament key; added to the tournament service as a composite
	 * rounds listener on connection and removed on disconnect.
	 */
	public RoundsPresenter seasonObserver;

	@Override
	public final void onServiceConnected(IAppService appService) {
		super.onServiceConnected(appService);
		// A RemoteException part-way leaves the later services unset and the listeners
		// unregistered, but the loader below is restarted anyway.
		try {
			tournamentService = appService.getTournamentService();
			imageService = appService.getImageService();
			topPlayersAdapter.setImageService(imageService);
			if (prizeImageView != null) {
				prizeImageView.setImageService(imageService);
			}
			careerService = appService.getUserCareerService();
			if (careerListener == null) {
				careerListener = new ResultPresenter(this, tournamentName, 0);
			}
			careerService.addCareerListener(careerListener);
			tournamentService.addCompositeRoundsListener(seasonObserver);
		} catch (RemoteException e) {
		}
		// Restarted on every connection so the top-players grid is reloaded through the new
		// appService.
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public final void onServiceDisconnected() {
		if (prizeImageView != null) {
			prizeImageView.setImageService(null);
		}
		topPlayersAdapter.setImageService(null);
		try {
			tournamentService.removeCompositeRoundsListener(seasonObserver);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		tournamentService = null;
		imageService = null;
		if (careerListener != null) {
			try {
				careerService.removeCareerListener(careerListener);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			careerListener = null;
		}
		careerService = null;
		super.onServiceDisconnected();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// These are created before super.onCreate; onServiceConnected reads topPlayersAdapter and
		// seasonObserver without null checks.
		topPlayersAdapter = new MemberListAdapter(this, R.layout.career_tournament_top_3_row, 1);
		roundsPagerAdapter = new RoundsPagerAdapter(getFragmentManager());
		roundsPagerAdapter.roundFragments = new ArrayList<>();

		// Despite its key, this extra carries the ICareerTournamentData; the name and key are read
		// from its tournament.
		careerTournamentData = (ICareerTournamentData) getIntent().getExtras().getParcelable("tournamentName");
		tournamentName = careerTournamentData.getTournament().name;
		String tournamentKey = careerTournamentData.getTournament().key;
		seasonObserver = new RoundsPresenter(this, tournamentKey);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournament_info2);

		awardsLabel = (TextView) findViewById(R.id.awardsLabel);
		tournamentGoalLabel = (TextView) findViewById(R.id.tournamentGoal);
		tournamentGoalProgress = findViewById(R.id.tournamentGoalProgress);
		tournamentWinsLabel = (TextView) findViewById(R.id.tournamentWins);
		tournamentWinsLeftHint = (TextView) findViewById(R.id.tournamentWinsLeftHint);
		prizeImageView = (ImageServiceView) findViewById(R.id.tournamentPrize);
		// Usually null at this point; onServiceConnected sets the image service again once it is
		// available.
		prizeImageView.setImageService(imageService);
		topPlayersGrid = (GridView) findViewById(R.id.top3List);
		topPlayersGrid.setAdapter(topPlayersAdapter);
		topPlayersGrid.setOnItemClickListener(this);

		roundsViewPager = (ViewPager) findViewById(R.id.roundsViewPager);
		roundsViewPager.setAdapter(roundsPagerAdapter);
		roundsViewPager.setEnabled(false);
		// onClick handles the top100, prevSeason and btnShowRules ids.
		findClickableView(R.id.top100);
		TextView prevSeasonView = (TextView) findClickableView(R.id.prevSeason);
		if (careerTournamentData.getTournament().isSpecial) {
			ViewUtilities.setTextEnabled(prevSeasonView, false);
		}
		findClickableView(R.id.btnShowRules);

		showProgress(true, false);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment fragment = buyContentFragment;
		if (fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// top100 and prevSeason open the same season-top screen and differ only in isPrevSeason;
		// btnShowRules opens the rules; any other id is ignored.
		if (id != R.id.top100 && id != R.id.prevSeason) {
			if (id == R.id.btnShowRules) {
				startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_TOURNAMENT_RULES"));
			}
			return;
		}
		Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SEASON_TOP");
		intent.putExtra("EXTRA_CAREER_TOURNAMENT_DATA", careerTournamentData);
		intent.putExtra("tournamentName", tournamentName);
		// Passes the prize image's id so the season-top screen can show the same cup.
		intent.putExtra("tournamentCupImageId", prizeImageView.imageId);
		intent.putExtra("isPrevSeason", id == R.id.prevSeason);
		intent.putExtra("isSpecial", careerTournamentData.getTournament().isSpecial);
		startActivity(intent);
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		// Queries with the first game id and this tournament's name.
		int gameId = application.getGameIds()[0];
		return new RemoteQueryLoader(this, appService, gameId, tournamentName, 3, false);
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		// Taps that resolve to no item do nothing.
		SeasonTopEntry item = (SeasonTopEntry) topPlayersGrid.getItemAtPosition(position);
		if (item != null) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
			intent.putExtra("userId", item.userId);
			startActivity(intent);
		}
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		ProtoParcelable protoParcelable = (ICareerTournamentUserSeasonTopResponse) data;
		// A null result leaves the grid as it was.
		if (protoParcelable != null) {
			topPlayersAdapter.setItems(((CareerResponse) protoParcelable.message).entries);
			MessageDumper.dump(protoParcelable);
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
	}

	@Override
	public final void onPaymentPriceChanged(IPaymentSystemPrice paymentSystemPrice) {
		RoundsPagerAdapter adapter = roundsPagerAdapter;
		// The price is stored on the adapter and pushed into each existing round fragment, which
		// then redraws; notifyDataSetChanged then refreshes the pager.
		adapter.paymentSystemPrice = paymentSystemPrice;
		for (Object fragment : adapter.roundFragments) {
			RoundsViewPagerAdapter.RoundInfoFragment roundInfoFragment =
					(RoundsViewPagerAdapter.RoundInfoFragment) fragment;
			roundInfoFragment.price = paymentSystemPrice;
			roundInfoFragment.updateViews();
		}
		adapter.notifyDataSetChanged();
	}

	/** The registration screen registers the user for the round (loader 1) and waits for it. */
	@Override
	public void onPlayClick(TournamentRoundInfo round) {
		// The "ctData" and "ctRound" extras are what TournamentRegistrationProgressActivity reads;
		// ctRound is the round's rank.
		Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS");
		intent.putExtra("ctData", careerTournamentData);
		intent.putExtra("ctRound", round.round.rank);
		startActivity(intent);
	}

	/** The paid entry is bought at the round's price first; a purchase that fails is shown. */
	@Override
	public void onPlayPaidClick(TournamentRoundInfo round) {
		// A missing buy fragment shows the same toast as a failed purchase; only a successful
		// purchase goes on to onPlayClick.
		if (buyContentFragment == null) {
			Toast.makeText(this, R.string.payment_order_create_problem, Toast.LENGTH_LONG).show();
			return;
		}
		buyContentFragment.startPurchase((fragment, purchased) -> {
			if (purchased) {
				onPlayClick(round);
			} else {
				Toast.makeText(this, R.string.payment_order_create_problem, Toast.LENGTH_LONG).show();
			}
		});
	}

}
