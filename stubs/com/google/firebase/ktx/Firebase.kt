// Stand-in for Firebase's KTX entry object com.google.firebase.ktx.Firebase (not served here);
// the services hang off it as extension properties (Firebase.remoteConfig, Firebase.analytics).
package com.google.firebase.ktx

object Firebase
