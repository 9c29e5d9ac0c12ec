package app.screens

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wifi.WifiScanCallback
import app.wifi.ui.WifiListAdapter
import com.zennora.password.show.view.all.wifi.password.app.R
import java.util.ArrayList

class WifiNetworksFragment : Fragment(), WifiScanCallback {

    lateinit var wifiManager: WifiManager
    lateinit var wifiAdapter: WifiListAdapter
    lateinit var scanResultList: ArrayList<ScanResult>
    val TAG = "***Connected"

    /**
     * The same receiver object serves every registration: finished scans refresh the list, and
     * PROVIDERS_CHANGED_ACTION follows the location switch.
     */
    val wifiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            Log.e(TAG, "On Recive called")
            val success = intent.getBooleanExtra(
                WifiManager.EXTRA_RESULTS_UPDATED, false
            )
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == intent.action) {
                refreshScanResults()
            }
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                val manager = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // With both GPS and network location off, the list is emptied and the user is
                // asked to turn location on.
                if (!gpsEnabled && !networkEnabled) {
                    scanResultList.clear()
                    wifiAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        requireContext(),
                        "Turn on loctaion to see results",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    refreshScanResults()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val v = inflater.inflate(R.layout.activity_wifi_networks, container, false)

        wifiManager = requireActivity().applicationContext
            ?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        scanResultList = ArrayList()
        wifiAdapter =
            WifiListAdapter(this, requireActivity(), scanResultList, wifiManager)
        val wiFiRecyclerView = v.findViewById<RecyclerView>(R.id.wifi_list)
        wiFiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        wiFiRecyclerView.adapter = wifiAdapter
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // onResume registers this same receiver again with the scan and location filter, because
        // unregisterReceiver in onPause removes it from every filter it was registered with.
        requireActivity().registerReceiver(wifiReceiver, intentFilter)

        // on below line we are getting boolean
        // as true if the WIFI scan is success or not.
        val success = wifiManager.startScan()
        // When startScan returns false, the user is prompted about location, and the list is
        // filled from whatever results the manager already holds.
        if (!success) {
            Log.e(TAG, "on scuuess called first")
            scanResultList.clear()
            for (s in wifiManager.scanResults) Log.e(TAG, "name ${s.SSID}")
            scanResultList.addAll(wifiManager.scanResults)
            wifiAdapter.notifyDataSetChanged()
            Toast.makeText(
                requireContext(),
                "Turn on loctaion to see results",
                Toast.LENGTH_LONG
            ).show()

        } else if (success) {
            refreshScanResults()
        }

        return v
    }


    companion object {
        const val ZERO = 0
    }


    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Location provider changes are listened for only between onResume and onPause.
        requireActivity().registerReceiver(wifiReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(wifiReceiver)

    }

    override fun showPasswordDialog(name: String) {


        // on below line we are creating a variable for our
        // alert dialog builder and inflating our layout file.
        val builder = AlertDialog.Builder(requireActivity())
        val layoutInflaterAndroid = requireActivity().layoutInflater
        val dialogView: View =
            layoutInflaterAndroid.inflate(R.layout.password_alartdialog, null)

        // on below line we are passing our view
        // to our alert dialog builder.
        builder.setView(dialogView)
        val btnSave = dialogView.findViewById<TextView>(R.id.save_pasword)
        val passwordET = dialogView.findViewById<EditText>(R.id.password_et)
        val cancelPasword = dialogView.findViewById<TextView>(R.id.cancel_pasword)
        val alertDialog = builder.create()
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // Save receives the network name as accessPoint, together with the password field and the
        // dialog.
        btnSave.setOnClickListener(
            SavePasswordClickListener(
                passwordET,
                this,
                name,
                alertDialog,
            )
        )
        // Cancel only dismisses the dialog.
        cancelPasword.setOnClickListener(DismissDialogListener(alertDialog))
    }

    // on below line we are creating a function to get our wifi scan results.
    fun refreshScanResults() {
        // A SecurityException from reading scan results is swallowed, so the list keeps its
        // previous contents.
        try {
            Log.e(TAG, "on scuuess called secomd")
            // on below line we are logging each scan result
            // and then refilling our list with the scan results.
            for (s in wifiManager.scanResults) Log.e(TAG, "name ${s.SSID}")
            // The list is refilled in place because the adapter was built around this same list
            // object.
            scanResultList.clear()
            scanResultList.addAll(wifiManager.scanResults as ArrayList<ScanResult>)

            // on below line we are notifying our
            // adapter that data is updated.
            wifiAdapter.notifyDataSetChanged()
        } catch (e: SecurityException) {
        }
    }
}
