package com.dranenor.urdusms.Activities;

/**
 * Shows one English category as UrduActivity shows an Urdu one. EnglishMainAdapter sends its
 * name and url as the extras name and url.
 */
public class EnglishActivity extends UrduActivity {
}
