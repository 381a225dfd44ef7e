import play.api.routing.JavaScriptReverseRoute


package uk.gov.ralvavo.cataloguewrapper.controllers.javascript {

  class ReverseQuickSearchController(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def search: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "uk.gov.ralvavo.cataloguewrapper.controllers.QuickSearchController.search",
      """
        function(query0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "quick-search" + _qS([(query0 == null ? null : (""" + implicitly[play.api.mvc.QueryStringBindable[String]].javascriptUnbind + """)("query", query0))])})
        }
      """
    )
  
  }

  class ReverseAssets(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def at: JavaScriptReverseRoute = JavaScriptReverseRoute(
      "uk.gov.ralvavo.cataloguewrapper.controllers.Assets.at",
      """
        function(file1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "assets/" + (""" + implicitly[play.api.mvc.PathBindable[String]].javascriptUnbind + """)("file", file1)})
        }
      """
    )
  
  }


}
