package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

/**
 * A scene: the content put into a scene root when the scene is entered.
 */
public class Scene
{
	public Context context;
	public View layout;
	public int layoutId;
	public ViewGroup sceneRoot;
	public Runnable enterAction;
	public Runnable exitAction;

	/**
	 * Creates a scene with nothing set.
	 */
	public Scene()
	{
	}

	/**
	 * Constructs a Scene, given a <code>sceneRoot</code> ViewGroup and a <code>layout</code>
	 * View. <code>layout</code> represents a view hierarchy which is to be put
	 * inside the <code>sceneRoot</code> as the contents of this Scene when it is entered.
	 *
	 * @param sceneRoot The root of the View hierarchy which changes for various
	 *                  Scenes
	 * @param layout    The View hierarchy of this Scene, which is put into the
	 *                  <code>sceneRoot</code> when the scene is entered.
	 */
	public Scene( View layout, ViewGroup sceneRoot )
	{
		// -1 marks "no layout resource", so enter() adds the given view instead.
		this.layoutId = -1;
		this.sceneRoot = sceneRoot;
		this.layout = layout;
	}

	/**
	 * Gets a Scene object for Scene root ViewGroup <code>sceneRoot</code> and layout
	 * resource <code>layoutId</code>. If a Scene has already been created for this
	 * <code>sceneRoot</code> and <code>layoutId</code>, that object will be returned; otherwise,
	 * a new Scene is created and cached on the <code>sceneRoot</code>.
	 *
	 * @param sceneRoot The root of the hierarchy in which scene changes take place.
	 * @param layoutId  The id of a layout resource inflated into <code>sceneRoot</code>
	 *                  when the scene is entered.
	 * @param context   Context used to inflate the layout.
	 * @return The Scene for the given <code>sceneRoot</code> and <code>layoutId</code>
	 */
	@SuppressWarnings( "unchecked" )
	public static Scene getSceneForLayout( ViewGroup sceneRoot, int layoutId, Activity context )
	{
		// Cache all scenes on the sceneRoot
		SparseArray< Scene > scenes = (SparseArray< Scene >)sceneRoot.getTag( R.id.transition_scene_layoutid_cache );
		// The cache is created once per root and kept as a view tag, so later calls share it.
		if( scenes == null )
		{
			scenes = new SparseArray< Scene >();
			sceneRoot.setTag( R.id.transition_scene_layoutid_cache, scenes );
		}
		// SparseArray.get returns null for a layout id not yet cached.
		Scene scene = scenes.get( layoutId );
		if( scene != null )
			return scene;
		else
		{
			// A cached scene has a layout id and context but no view; enter() inflates the layout
			// each time.
			scene = new Scene();
			scene.context = context;
			scene.sceneRoot = sceneRoot;
			scene.layoutId = layoutId;
			scenes.put( layoutId, scene );
			return scene;
		}
	}

	/**
	 * Enters this scene: replaces the scene root's content with this scene's layout,
	 * runs the enter action and marks this scene as the current one.
	 */
	public final void enter()
	{
		// sceneRoot must be set; the no-argument constructor leaves it null.
		final ViewGroup sceneRoot = this.sceneRoot;

		// Apply layout change, if any
		final int layoutId = this.layoutId;
		final View layout = this.layout;
		// With neither a layout id nor a view, the root's current children stay in place.
		if( layoutId > 0 || layout != null )
		{
			// empty out parent container before adding to it
			sceneRoot.removeAllViews();
			// A positive layout id takes precedence over a view.
			if( layoutId > 0 )
				LayoutInflater.from( this.context ).inflate( layoutId, sceneRoot );
			else
				sceneRoot.addView( layout );
		}
		final Runnable enterAction = this.enterAction;
		if( enterAction != null )
			enterAction.run();

		// Set after the enter action, so while it runs the root still tags the previous scene.
		sceneRoot.setTag( R.id.transition_current_scene, this );
	}

	/**
	 * Sets an action which will happen when the scene is entered.
	 *
	 * @param action The action to run when this scene is entered.
	 */
	public void setEnterAction( Runnable action )
	{
		this.enterAction = action;
	}
}
