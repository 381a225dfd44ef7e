package uk.gov.ralvavo.cataloguewrapper.controllers;

import cataloguewrapper.RoutesPrefix;

/**
 * Each field holds RoutesPrefix.byNamePrefix(), which reads the prefix on every call, so a prefix
 * set later, when a host mounts the router, reaches these reverse routers.
 */
public class routes {
  
  public static final uk.gov.ralvavo.cataloguewrapper.controllers.ReverseQuickSearchController QuickSearchController = new uk.gov.ralvavo.cataloguewrapper.controllers.ReverseQuickSearchController(RoutesPrefix.byNamePrefix());
  public static final uk.gov.ralvavo.cataloguewrapper.controllers.ReverseAssets Assets = new uk.gov.ralvavo.cataloguewrapper.controllers.ReverseAssets(RoutesPrefix.byNamePrefix());

  /**
   * Same controllers as the javascript package's reverse routers, built with the same prefix.
   */
  public static class javascript {
    
    public static final uk.gov.ralvavo.cataloguewrapper.controllers.javascript.ReverseQuickSearchController QuickSearchController = new uk.gov.ralvavo.cataloguewrapper.controllers.javascript.ReverseQuickSearchController(RoutesPrefix.byNamePrefix());
    public static final uk.gov.ralvavo.cataloguewrapper.controllers.javascript.ReverseAssets Assets = new uk.gov.ralvavo.cataloguewrapper.controllers.javascript.ReverseAssets(RoutesPrefix.byNamePrefix());
  }

}
