import play.api.mvc.Call


package uk.gov.ralvavo.cataloguewrapper.controllers {

  class ReverseQuickSearchController(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def search(query:String = ""): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "quick-search" + play.core.routing.queryString(List(if(query == "") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("query", query)))))
    }
  
  }

  class ReverseAssets(_prefix: => String) {
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def at(file:String): Call = {
      implicit lazy val _rrc: play.core.routing.ReverseRouteContext = new play.core.routing.ReverseRouteContext(Map(("path", "/META-INF/resources/webjars"))); _rrc
      Call("GET", _prefix + { _defaultPrefix } + "assets/" + implicitly[play.api.mvc.PathBindable[String]].unbind("file", file))
    }
  
  }


}
