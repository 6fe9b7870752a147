/*
 * Switches the activity's form between two layouts when the saved-setup switch changes. The new
 * state is stored under SavedSetup in the activity's settings, and then each option row is shown
 * or hidden. With the switch on, sTELE replaces sTYPES, and the integer stored under SavedPos
 * picks which option rows stay visible; positions 0 and 3 also rewrite tunnelType. With the switch
 * off, sTYPES returns and every option row this listener manages is hidden. The listener only
 * touches fields of the activity it was built with, so those views and settings must exist before
 * the first callback.
 */
package https.socks.android;

import android.view.View;
import android.widget.CompoundButton;

class SavedSetupCheckListener  implements CompoundButton.OnCheckedChangeListener //saved setup switch checked
{
   
	
	/**
	 * Activity whose settings and view fields every branch below reads and changes; it is fixed
	 * when the listener is built.
	 */
	final SocksHttpMainActivity activity;
	
    SavedSetupCheckListener(SocksHttpMainActivity activity) {
		super();
		this.activity = activity;
	}





	/**
	 * Runs on each change of the switch's checked state, whether the user or code caused it.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		
		
		// The flag is saved before any view changes, and apply() writes in the background. The
		// stored value therefore follows the switch even when no branch below matches.
		activity.settings.edit().putBoolean("SavedSetup", isChecked).apply();
		if(isChecked)
		{
 		
		// sTYPES and sTELE trade places: with the switch on only sTELE is visible, and the off
		// branch reverses this.
		activity.sTYPES.setVisibility(View.GONE);
		activity.sTELE.setVisibility(View.VISIBLE);
		
		// The default of 0 sends a device with nothing stored into the first branch. A value
		// outside 0 to 5 matches no branch and leaves the option rows as they were, though the
		// spinner swap above has already happened.
		int savedPos = activity.settings.getInt("SavedPos", 0);
		
		
	            if(savedPos == 0)
			{
			
				// Position 0 stores tunnelType 1 and hides every option row, so only the sTELE
				// spinner remains. Positions 1, 2, 4 and 5 never write tunnelType, so they keep
				// whatever an earlier choice stored.
				activity.settings.edit().putInt("tunnelType", 1).apply();
			
				activity.tvWifi.setVisibility(View.GONE);
				activity.tvMobile.setVisibility(View.GONE);
				activity.swWifi.setVisibility(View.GONE);
				activity.swMobile.setVisibility(View.GONE);
				
				activity.tvMess.setVisibility(View.GONE);
				
				activity.tvDPI.setVisibility(View.GONE);
				activity.swDPI.setVisibility(View.GONE);
				
				activity.tvWeb.setVisibility(View.GONE);
				activity.swWEB.setVisibility(View.GONE);
				
				activity.tvCache.setVisibility(View.GONE);
				activity.swCache.setVisibility(View.GONE);

				activity.tvLogs.setVisibility(View.GONE);
				activity.swLogs.setVisibility(View.GONE);

				activity.tvFakeCode.setVisibility(View.GONE);
				activity.sFakeCode.setVisibility(View.GONE);
				
				activity.tvProxies.setVisibility(View.GONE);
				activity.sProxies.setVisibility(View.GONE);
				
				activity.tvThreadsN.setVisibility(View.GONE);
				activity.tThreadsN.setVisibility(View.GONE);
				
				activity.tvUDPD.setVisibility(View.GONE);
				activity.swUDP.setVisibility(View.GONE);
				
				activity.tvSamsung.setVisibility(View.GONE);
				activity.swSamsung.setVisibility(View.GONE);
				
				activity.tvWAN.setVisibility(View.GONE);
				activity.swWan.setVisibility(View.GONE);
			}
			else if(savedPos == 1)
			{
				// Each branch sets only the rows it names. At position 5 the message row keeps the
				// visibility it had from an earlier call unless isMsg is on.
				activity.tvFakeCode.setVisibility(View.GONE);
				activity.sFakeCode.setVisibility(View.GONE);
				
				activity.tvCache.setVisibility(View.GONE);
				activity.swCache.setVisibility(View.GONE);

				activity.tvLogs.setVisibility(View.GONE);
				activity.swLogs.setVisibility(View.GONE);
			
				// Position 1 shows only the tvWifi and swWifi pair, while the mobile pair and
				// every other row stay hidden.
				activity.tvWifi.setVisibility(View.VISIBLE);
				activity.tvMobile.setVisibility(View.GONE);
				activity.swWifi.setVisibility(View.VISIBLE);
				activity.swMobile.setVisibility(View.GONE);
			
				activity.tvMess.setVisibility(View.GONE);
			
				activity.tvDPI.setVisibility(View.GONE);
				activity.swDPI.setVisibility(View.GONE);
			
				activity.tvWeb.setVisibility(View.GONE);
				activity.swWEB.setVisibility(View.GONE);
			
				activity.tvProxies.setVisibility(View.GONE);
				activity.sProxies.setVisibility(View.GONE);
			
				activity.tvThreadsN.setVisibility(View.GONE);
				activity.tThreadsN.setVisibility(View.GONE);
			
				activity.tvUDPD.setVisibility(View.GONE);
				activity.swUDP.setVisibility(View.GONE);
				
				activity.tvSamsung.setVisibility(View.GONE);
				activity.swSamsung.setVisibility(View.GONE);
			
				activity.tvWAN.setVisibility(View.GONE);
				activity.swWan.setVisibility(View.GONE);
			}
			else if(savedPos == 2)
			{
			
				activity.tvCache.setVisibility(View.GONE);
				activity.swCache.setVisibility(View.GONE);

				activity.tvLogs.setVisibility(View.GONE);
				activity.swLogs.setVisibility(View.GONE);
			
				activity.tvWifi.setVisibility(View.GONE);
				// Position 2 mirrors position 1: only the tvMobile and swMobile pair is visible,
				// and the Wifi pair is hidden.
				activity.tvMobile.setVisibility(View.VISIBLE);
				activity.swWifi.setVisibility(View.GONE);
				activity.swMobile.setVisibility(View.VISIBLE);
	
				activity.tvMess.setVisibility(View.GONE);
	
				activity.tvDPI.setVisibility(View.GONE);
				activity.swDPI.setVisibility(View.GONE);
		
				activity.tvWeb.setVisibility(View.GONE);
				activity.swWEB.setVisibility(View.GONE);

				activity.tvFakeCode.setVisibility(View.GONE);
				activity.sFakeCode.setVisibility(View.GONE);

				activity.tvProxies.setVisibility(View.GONE);
				activity.sProxies.setVisibility(View.GONE);

				activity.tvThreadsN.setVisibility(View.GONE);
				activity.tThreadsN.setVisibility(View.GONE);
	
				activity.tvUDPD.setVisibility(View.GONE);	
				activity.swUDP.setVisibility(View.GONE);
	
				activity.tvSamsung.setVisibility(View.GONE);
				activity.swSamsung.setVisibility(View.GONE);
	
				activity.tvWAN.setVisibility(View.GONE);
				activity.swWan.setVisibility(View.GONE);
			}
			else if(savedPos == 3)
			{
				
				// Position 3 stores tunnelType 4 and shows the DPI, Web, Cache, Logs and FakeCode
				// rows. The network, message and proxy-related rows stay hidden.
				activity.settings.edit().putInt("tunnelType", 4).apply();
				
				activity.tvDPI.setVisibility(View.VISIBLE);
				activity.swDPI.setVisibility(View.VISIBLE);
			
				activity.tvWeb.setVisibility(View.VISIBLE);
				activity.swWEB.setVisibility(View.VISIBLE);
			
				activity.tvCache.setVisibility(View.VISIBLE);
				activity.swCache.setVisibility(View.VISIBLE);

				activity.tvLogs.setVisibility(View.VISIBLE);
				activity.swLogs.setVisibility(View.VISIBLE);

				activity.tvFakeCode.setVisibility(View.VISIBLE);
				activity.sFakeCode.setVisibility(View.VISIBLE);
			
			
				activity.tvWifi.setVisibility(View.GONE);
				activity.tvMobile.setVisibility(View.GONE);
				activity.swWifi.setVisibility(View.GONE);
				activity.swMobile.setVisibility(View.GONE);
			
				activity.tvMess.setVisibility(View.GONE);
			
				activity.tvProxies.setVisibility(View.GONE);
				activity.sProxies.setVisibility(View.GONE);
			
				activity.tvThreadsN.setVisibility(View.GONE);
				activity.tThreadsN.setVisibility(View.GONE);
			
				activity.tvUDPD.setVisibility(View.GONE);
				activity.swUDP.setVisibility(View.GONE);
			
				activity.tvSamsung.setVisibility(View.GONE);
				activity.swSamsung.setVisibility(View.GONE);
	
				activity.tvWAN.setVisibility(View.GONE);
				activity.swWan.setVisibility(View.GONE);

			}
			else if(savedPos == 4)
			{
			
				// Position 4 shows the Proxies, ThreadsN, UDP, Samsung and WAN rows. This is the
				// same group that position 5 and the off branch hide first.
				activity.tvProxies.setVisibility(View.VISIBLE);
				activity.sProxies.setVisibility(View.VISIBLE);
			
				activity.tvThreadsN.setVisibility(View.VISIBLE);
				activity.tThreadsN.setVisibility(View.VISIBLE);
			
				activity.tvUDPD.setVisibility(View.VISIBLE);
				activity.swUDP.setVisibility(View.VISIBLE);
			
				activity.tvSamsung.setVisibility(View.VISIBLE);
				activity.swSamsung.setVisibility(View.VISIBLE);
		
				activity.tvWAN.setVisibility(View.VISIBLE);
				activity.swWan.setVisibility(View.VISIBLE);

				
				activity.tvWifi.setVisibility(View.GONE);
				activity.tvMobile.setVisibility(View.GONE);
				activity.swWifi.setVisibility(View.GONE);
				activity.swMobile.setVisibility(View.GONE);
			
				activity.tvMess.setVisibility(View.GONE);
			
				activity.tvDPI.setVisibility(View.GONE);
				activity.swDPI.setVisibility(View.GONE);
			
				activity.tvWeb.setVisibility(View.GONE);
				activity.swWEB.setVisibility(View.GONE);
			
				activity.tvCache.setVisibility(View.GONE);
				activity.swCache.setVisibility(View.GONE);

				activity.tvLogs.setVisibility(View.GONE);
				activity.swLogs.setVisibility(View.GONE);

				activity.tvFakeCode.setVisibility(View.GONE);
				activity.sFakeCode.setVisibility(View.GONE);
			}
			else if(savedPos == 5)
			{
			
				// Position 5 hides every switch row. Only the message label can become visible,
				// and that depends on the check below.
				activity.tvProxies.setVisibility(View.GONE);
				activity.sProxies.setVisibility(View.GONE);
			
				activity.tvThreadsN.setVisibility(View.GONE);
				activity.tThreadsN.setVisibility(View.GONE);
			
				activity.tvUDPD.setVisibility(View.GONE);
				activity.swUDP.setVisibility(View.GONE);
			
				activity.tvSamsung.setVisibility(View.GONE);
				activity.swSamsung.setVisibility(View.GONE);
			
				activity.tvWAN.setVisibility(View.GONE);
				activity.swWan.setVisibility(View.GONE);

				activity.tvFakeCode.setVisibility(View.GONE);
				activity.sFakeCode.setVisibility(View.GONE);
			
				activity.tvCache.setVisibility(View.GONE);
				activity.swCache.setVisibility(View.GONE);

				activity.tvLogs.setVisibility(View.GONE);
				activity.swLogs.setVisibility(View.GONE);
			
			
				activity.tvWifi.setVisibility(View.GONE);
				activity.tvMobile.setVisibility(View.GONE);
				activity.swWifi.setVisibility(View.GONE);
				activity.swMobile.setVisibility(View.GONE);
			
				activity.tvDPI.setVisibility(View.GONE);
				activity.swDPI.setVisibility(View.GONE);
			
				activity.tvWeb.setVisibility(View.GONE);
				activity.swWEB.setVisibility(View.GONE);

			                // tvMess is shown only when isMsg is true. Its hint text comes from
			                // the Mess setting, or is empty when none is stored. The visibility of
			                // tvMessHint itself is not changed here.
			                if(activity.settings.getBoolean("isMsg", false))
				{
				
					activity.tvMess.setVisibility(View.VISIBLE);
					activity.tvMessHint.setText(activity.settings.getString("Mess", ""));
				
				}
			
				
			}
		}
		else 
		{
			
		
			// Switch off: the form returns to its normal state, with each option row hidden
			// whatever SavedPos holds. SavedPos and tunnelType keep their stored values.
			activity.tvProxies.setVisibility(View.GONE);
			activity.sProxies.setVisibility(View.GONE);
			
			activity.tvThreadsN.setVisibility(View.GONE);
			activity.tThreadsN.setVisibility(View.GONE);
			
			activity.tvUDPD.setVisibility(View.GONE);
			activity.swUDP.setVisibility(View.GONE);
			
			activity.tvSamsung.setVisibility(View.GONE);
			activity.swSamsung.setVisibility(View.GONE);
			
			activity.tvWAN.setVisibility(View.GONE);
			activity.swWan.setVisibility(View.GONE);
			
			// The type spinner returns and sTELE is hidden, undoing the swap made when the switch
			// was turned on.
			activity.sTYPES.setVisibility(View.VISIBLE);
			activity.sTELE.setVisibility(View.GONE);
			
			activity.tvWifi.setVisibility(View.GONE);
			activity.tvMobile.setVisibility(View.GONE);
			activity.swWifi.setVisibility(View.GONE);
			activity.swMobile.setVisibility(View.GONE);
			
			activity.tvMess.setVisibility(View.GONE);
			
			activity.tvDPI.setVisibility(View.GONE);
			activity.swDPI.setVisibility(View.GONE);
			
			activity.tvWeb.setVisibility(View.GONE);
			activity.swWEB.setVisibility(View.GONE);
			
			activity.tvCache.setVisibility(View.GONE);
			activity.swCache.setVisibility(View.GONE);

			activity.tvLogs.setVisibility(View.GONE);
			activity.swLogs.setVisibility(View.GONE);

			activity.tvFakeCode.setVisibility(View.GONE);
			activity.sFakeCode.setVisibility(View.GONE);
			

		}
		
		
		
		
	}
 }
