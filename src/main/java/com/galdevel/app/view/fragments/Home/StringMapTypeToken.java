/*
 * Gson TypeToken subclass that captures the generic type Map<String, String>, so Gson can
 * deserialize JSON into a map from string to string.
 */
package com.galdevel.app.view.fragments.Home;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final HomeFeedFragment fragment;

  StringMapTypeToken(HomeFeedFragment homeFeedFragment) {
    this.fragment = homeFeedFragment;
  }
}
