package com.nokia.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;

/**
 * A class that wraps a @{link com.nokia.android.gms.maps.MapView} and handles
 * the default lifecycle events and provides access to the @{link GoogleMap} via
 * getMap()
 */
public class MapFragment extends Fragment {

	public static final String HERE_MAP_OPTION_ARGUMENT_KEY = MapFragment.class
			.getName() + ".argument.key";

	public MapView m_mapView = null;
	public GoogleMapOptions m_options = null;
	public GoogleMap m_map = null;
	public boolean m_mapFactoryInitialized = false;
	/**
	 * Counts resumes seen before the map factory finished; pauses in the same window decrement it,
	 * so a resume then pause nets zero.
	 */
	public int     m_onResumeReachedBeforeFactoryInitCompletes = 0;

	/**
	 * Gets the map instance bound to the view, or the map kept from a previous
	 * view when the fragment does not use the view lifecycle.
	 */
	public final GoogleMap getMap() {

		// Return the map kept from a previous view when it outlives the View
		if (m_map != null && !m_options.getUseViewLifecycleInFragment()) {
			// Only reachable when a map was kept in onDestroyView with the view lifecycle off.
			return m_map;
		}

        // A kept map is dropped once the view lifecycle rule no longer allows it.
        m_map = null;

		if (m_mapView != null) {
			return m_mapView.getMap();
		}
		return null;
	}

	/**
	 * Creates a new default MapFragment
	 */
	public static MapFragment newInstance() {
		return new MapFragment();
	}

	/**
	 * Creates a new MapFragment instance. This method will pass along any
	 * arguments needed to construct the {@link GoogleMap}.
	 */
	public static MapFragment newInstance(GoogleMapOptions o) {
		MapFragment f = new MapFragment();

		Bundle args = new Bundle();
		args.putParcelable(HERE_MAP_OPTION_ARGUMENT_KEY, o);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		GoogleMap.setApplicationContext(activity);
		// Initialisation is asynchronous; engine resume and pause calls are deferred until the
		// listener reports success.
		MapFactory.initFactory(activity.getApplicationContext(),
				new FactoryInitListener() {
					@Override
					public void onFactoryInitializationCompleted(InitError error) {
						if (error == InitError.NONE) {
							m_mapFactoryInitialized = true;
							// replay the resumes that arrived before the factory was ready
							for (int repeat = 0 ; repeat < m_onResumeReachedBeforeFactoryInitCompletes ; repeat++) {
                            	MapFactory.getMapEngine().onResume();
							}
							m_onResumeReachedBeforeFactoryInitCompletes = 0;
						}
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments from newInstance take priority over options set by onInflate; a missing key
		// falls back to default options.
		if (getArguments() != null) {
			m_options = (GoogleMapOptions) getArguments().getParcelable(
					HERE_MAP_OPTION_ARGUMENT_KEY);
		}
		if ( m_options == null ) {
			m_options = new GoogleMapOptions();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// We attempt to reuse the m_map view kept from prior instance of the
		// m_map view only when we can keep the map
		// only when we dont use the View lifecycle methods
		if (m_map != null && !m_options.getUseViewLifecycleInFragment()) {
			// Rebuilds the view around the map kept from the previous view, so map state survives
			// the view being recreated.
			m_mapView = new MapView(getActivity().getApplicationContext(), m_map, m_options);
		} else {
			// simple creation of the m_map renderer
			m_mapView = new  MapView(getActivity().getApplicationContext(), m_options);
			m_map = null;
		}
		m_mapView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		m_mapView.onCreate(savedInstanceState);
		return m_mapView;
	}

	/**
	 * When fragment is destroyed we make sure to clear the map reference.
	 */
	@Override
	public void onDestroy() {
		m_map = null;
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {

		// Keep the map only when it must outlive the view; it is read before the view is destroyed
		// and cleared.
		if (!m_options.getUseViewLifecycleInFragment()) {
			m_map = m_mapView.getMap();
		} else {
			m_map = null;
		}

		m_mapView.onDestroy();
		m_mapView = null;
		super.onDestroyView();
	}
	
	@Override
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
		GoogleMap.setApplicationContext(activity);
		m_options = GoogleMapOptions.createFromAttributes(
				activity, attrs);
	}

	@Override
	public void onLowMemory() {
		if (m_mapView != null) {
			m_mapView.onLowMemory();
		}
		super.onLowMemory();
	}

	@Override
	public void onPause() {
		if (m_mapView != null) {
			m_mapView.onPause();
		}
		
		super.onPause();
		
		 // Before the factory is ready there is no engine to pause, so the pending resume count is
		 // decremented instead.
		 if ( m_mapFactoryInitialized ) 
		 {
		        MapFactory.getMapEngine().onPause();
		 } else {
	            m_onResumeReachedBeforeFactoryInitCompletes--;
		 }
	}

	@Override
	public void onResume() {
        // Engine resume comes before the view's resume, the reverse of onPause where the view
        // pauses first.
        if (m_mapFactoryInitialized) {
            MapFactory.getMapEngine().onResume();
        } else {
            m_onResumeReachedBeforeFactoryInitCompletes++;
        }
		super.onResume();
		if (m_mapView != null) {
			m_mapView.onResume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		if (m_mapView != null && outState != null) {
			m_mapView.onSaveInstanceState(outState);
		}
		super.onSaveInstanceState(outState);
	}

}
