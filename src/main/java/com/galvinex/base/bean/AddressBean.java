package com.galvinex.base.bean;

/**
 * One of the user's addresses, as the address list returns it. Nothing reads its fields yet; the
 * address list screen adds those it shows.
 */
public class AddressBean {
}
