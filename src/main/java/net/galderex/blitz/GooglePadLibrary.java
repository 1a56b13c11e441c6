/*
 * Wraps the Play asset pack manager so that callers can poll pack state and dialog results as
 * plain integers. Initialize asks once for the states of the named packs. When that task succeeds,
 * it stores them in a concurrent map and registers a listener that overwrites an entry on each
 * state update. GetAllAssetPacksInfo copies that map into flat records that include location data,
 * and Deinitialize unregisters the listener and drops the map. The status fields are volatile
 * because task callbacks write them while callers read them through GetStatus and
 * GetConfirmationDialogStatus.
 */
package net.galderex.blitz;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GooglePadLibrary
{
	/**
	 * Flat copy of one pack's state, plus its storage method and paths when the pack has a
	 * location; otherwise those fields keep their zero or null defaults.
	 */
	public class AssetPackInfo
	{
		String name;
		long bytesDownloaded = 0;
		long errorCode = 0;
		int status = 0;
		long totalBytesToDownload = 0;
		int transferProgressPercentage = 0;
		int packStorageMethod = 0;
		String assetsPath;
		String path;
	}
	
	private Activity activity;
	/**
	 * Moves from Uninitialized to Initializing, then to Initialized or InitializationFailed.
	 */
	private volatile GooglePadStatus currentGooglePadStatus = GooglePadStatus.Uninitialized;
	private volatile GooglePadConfirmationDialogStatus confirmationDialogStatus = GooglePadConfirmationDialogStatus.NotRequested;
	private AssetPackManager assetPackManager;
	/**
	 * Null until initialization succeeds and again after Deinitialize; the update listener writes
	 * into it after that.
	 */
	private Map<String, AssetPackState> assetPackStates;
	private AssetPackStateUpdateListener assetPackStateUpdateListener;
	
	public GooglePadLibrary(Activity activity)
	{
		this.activity = activity;
		assetPackManager = AssetPackManagerFactory.getInstance(activity.getApplicationContext());
	}
	
	/**
	 * Cancel, fetch and removePack hand the names straight to the manager and ignore what it
	 * returns, so progress shows only through the listener-updated states.
	 */
	public void CancelAssetPacks(String[] assetPackNames)
	{
		assetPackManager.cancel(Arrays.asList(assetPackNames));
	}
	
	public void Deinitialize()
	{
		// An Initializing status still proceeds past this check; resetting to Uninitialized then
		// makes a late completion callback return without storing anything.
		if (currentGooglePadStatus == GooglePadStatus.Uninitialized)
		{
			return;
		}
		
		// Unregister the AssetPackStateListener
		
		try
		{
			if (assetPackStateUpdateListener != null)
			{
				assetPackManager.unregisterListener(assetPackStateUpdateListener);
				assetPackStateUpdateListener = null;
			}
		}
		catch (Exception e)
		{
			Log.e("GooglePadLibrary.Deinitialize", e.getMessage());
		}
		
		// Set status to Uninitialized
		currentGooglePadStatus = GooglePadStatus.Uninitialized;
		
		// Release the assetPackStates map
		assetPackStates = null;
	}
	
	public void FetchAssetPacks(String[] assetPackNames)
	{
		assetPackManager.fetch(Arrays.asList(assetPackNames));
	}
	
	public int GetConfirmationDialogStatus()
	{
		return confirmationDialogStatus.ordinal();
	}
	
	/**
	 * Returns null before initialization succeeds. For each pack it copies the state values and
	 * queries getPackLocation, and the array follows map iteration order, not the order of the
	 * requested names.
	 */
	public AssetPackInfo[] GetAllAssetPacksInfo()
	{
		// Get assetPacksStates
		Map<String, AssetPackState> assetPacks = assetPackStates;
		
		if (assetPacks == null)
		{
			return null;
		}
		
		// Copy the states, so that a pack added meanwhile changes neither the size nor the loop
		assetPacks = new ConcurrentHashMap<String, AssetPackState>(assetPacks);
		
		// Create an array of AssetPackInfo objects
		AssetPackInfo[] assetPackInfos = new AssetPackInfo[assetPacks.size()];
		
		// Populate AssetPackInfo array from assetPacks map
		int i = 0;
		
		for (Map.Entry<String, AssetPackState> assetPackStateEntry : assetPacks.entrySet())
		{
			AssetPackInfo assetPackInfo = new AssetPackInfo();
			assetPackInfo.name = assetPackStateEntry.getKey();
			AssetPackState assetPackState = assetPackStateEntry.getValue();
			assetPackInfo.bytesDownloaded = assetPackState.bytesDownloaded();
			assetPackInfo.errorCode = assetPackState.errorCode();
			assetPackInfo.status = assetPackState.status();
			assetPackInfo.totalBytesToDownload = assetPackState.totalBytesToDownload();
			assetPackInfo.transferProgressPercentage = assetPackState.transferProgressPercentage();
			
			// Get the asset pack location data
			AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(assetPackStateEntry.getKey());
			
			if (assetPackLocation != null)
			{
				assetPackInfo.packStorageMethod = assetPackLocation.packStorageMethod();
				assetPackInfo.assetsPath = assetPackLocation.assetsPath();
				assetPackInfo.path = assetPackLocation.path();
			}
			
			assetPackInfos[i++] = assetPackInfo;
		}
		
		return assetPackInfos;
	}
	
	public int GetStatus()
	{
		return currentGooglePadStatus.ordinal();
	}
	
	/**
	 * Returns at once while a request is pending or done, so repeated calls issue no second
	 * getPackStates; after a failure or Deinitialize, a new call retries.
	 */
	public void Initialize(String[] assetPackNames)
	{
		if ((currentGooglePadStatus == GooglePadStatus.Initializing) || (currentGooglePadStatus == GooglePadStatus.Initialized))
		{
			return;
		}
		
		// Set before the request so that the callbacks' guards accept its result.
		currentGooglePadStatus = GooglePadStatus.Initializing;
		
		try
		{
			assetPackManager.getPackStates(Arrays.asList(assetPackNames))
			.addOnCompleteListener
			(
				new OnCompleteListener<AssetPackStates>()
			    {
					@Override
					public void onComplete(Task<AssetPackStates> task)
					{
						// Abort if we are not initializing
						if (currentGooglePadStatus != GooglePadStatus.Initializing)
						{
							return;
						}
						
						// getResult throws when the task failed, so both this catch and the
						// failure listener below lead to InitializationFailed; whichever runs
						// second finds the status already changed and returns.
						try
						{
							// Get the Map of AssetPackStates
							Map<String, AssetPackState> assetPackStatesMap  = task.getResult().packStates();
							
							// Store the Map of AssetPackStates
							assetPackStates = new ConcurrentHashMap<String, AssetPackState>(assetPackStatesMap);
							
							// Set status to Initialized
							currentGooglePadStatus = GooglePadStatus.Initialized;
							
							// Add a listener to monitor and record future AssetPackState changes
							assetPackStateUpdateListener = new AssetPackStateUpdateListener()
							{
								@Override
								public void onStateUpdate(AssetPackState state)
								{
									// Replaces the stored state for that pack name, or adds a pack
									// that was not in the initial request.
									assetPackStates.put(state.name(), state);
								}
							};
							
							// Registered only after the map has been created, because the listener
							// writes into assetPackStates.
							assetPackManager.registerListener(assetPackStateUpdateListener);
						}
						catch (Exception e)
						{
							Log.e("GooglePadLibrary.Initialize", e.getMessage());
							// Set status to InitializationFailed
							currentGooglePadStatus = GooglePadStatus.InitializationFailed;
						}
					}
				}
			).addOnFailureListener
			(
				new OnFailureListener()
			    {
					@Override
					public void onFailure(Exception e)
					{
						// Abort if we are not initializing
						if (currentGooglePadStatus != GooglePadStatus.Initializing)
						{
							return;
						}
						
						Log.e("GooglePadLibrary.Initialize", e.getMessage());
						// Set status to InitializationFailed
						currentGooglePadStatus = GooglePadStatus.InitializationFailed;
					}
				}
			);
		}
		catch (Exception e)
		{
			Log.e("GooglePadLibrary.Initialize", e.getMessage());
			// Set status to InitializationFailed
			currentGooglePadStatus = GooglePadStatus.InitializationFailed;
		}
	}
	
	public void RemoveAssetPack(String assetPackName)
	{
		assetPackManager.removePack(assetPackName);
	}
	
	public void ShowConfirmationDialog()
	{
		// Ignored while a dialog is pending; otherwise the status stays WaitingForUserConfirmation
		// until a callback records the outcome.
		if (confirmationDialogStatus == GooglePadConfirmationDialogStatus.WaitingForUserConfirmation)
		{
			return;
		}
		
		confirmationDialogStatus = GooglePadConfirmationDialogStatus.WaitingForUserConfirmation;
		
		try
		{
			assetPackManager.showConfirmationDialog(activity)
			.addOnCompleteListener
			(
				new OnCompleteListener<Integer>()
			    {
					@Override
					public void onComplete(Task<Integer> task)
					{
						try
						{
							// Any result code other than RESULT_OK counts as cancelled, while a
							// failed task makes getResult throw into RequestFailed.
							if (task.getResult() == Activity.RESULT_OK)
							{
								confirmationDialogStatus = GooglePadConfirmationDialogStatus.UserConfirmed;
							}
							else
							{
								confirmationDialogStatus = GooglePadConfirmationDialogStatus.UserCancelled;
							}
						}
						catch (Exception e)
						{
							Log.e("GooglePadLibrary.ShowConfirmationDialog", e.getMessage());
							confirmationDialogStatus = GooglePadConfirmationDialogStatus.RequestFailed;
						}
					}
				}
			).addOnFailureListener
			(
				new OnFailureListener()
			    {
					@Override
					public void onFailure(Exception e)
					{
						Log.e("GooglePadLibrary.ShowConfirmationDialog", e.getMessage());
						confirmationDialogStatus = GooglePadConfirmationDialogStatus.RequestFailed;
					}
				}
			);
		}
		catch (Exception e)
		{
			Log.e("GooglePadLibrary.ShowConfirmationDialog", e.getMessage());
			confirmationDialogStatus = GooglePadConfirmationDialogStatus.RequestFailed;
		}
	}
	
	/**
	 * GetConfirmationDialogStatus returns these ordinals, so UserConfirmed reads as 3 and
	 * reordering the constants changes what callers see.
	 */
	private enum GooglePadConfirmationDialogStatus
	{
		NotRequested,
		RequestFailed,
		WaitingForUserConfirmation,
		UserConfirmed,
		UserCancelled;
	}
	
	/**
	 * GetStatus returns these ordinals, so Initialized reads as 2 and InitializationFailed as 3.
	 */
	private enum GooglePadStatus
	{
		Uninitialized,
		Initializing,
		Initialized,
		InitializationFailed;
	}
}
