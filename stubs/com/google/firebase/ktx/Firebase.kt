// Stand-in for Firebase's `Firebase` entry point (firebase-common-ktx): Google's services can't be
// reached from here and the ktx artifact isn't served, so only what the app calls is written.
package com.google.firebase.ktx

object Firebase
