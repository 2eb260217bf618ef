// Stand-in for com.facebook.stetho:stetho's DocumentView, which no registry serves; the app only
// compares a class against DocumentView.class, so it has no members.
package com.facebook.stetho.inspector.elements;

public interface DocumentView {
}
