package com.cmstop.cloud.officialaccount.entity;

import com.cmstop.cloud.entities.NewItem;

/** An entry of a platform list; PlatformAdapter binds it as a NewItem. */
public class PlatformItem extends NewItem {
}
