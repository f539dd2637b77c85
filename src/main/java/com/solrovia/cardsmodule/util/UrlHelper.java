package com.solrovia.cardsmodule.util;

import com.solrovia.cardsmodule.url.UrlBuilder;

/** {@link UrlBuilder} under the name the place requests use. */
public class UrlHelper extends UrlBuilder {
}
