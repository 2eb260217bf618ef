// Stand-in for com.google.android.gms:play-services-tagmanager's Container, which no registry
// serves; the app uses it only as a type, so it has no members.
package com.google.android.gms.tagmanager;

public class Container {
}
