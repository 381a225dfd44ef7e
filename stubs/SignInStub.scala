// A plain stand-in for the sign-in service, which is not rebuilt here: it only puts the username
// it is given in the session, or clears the session, so the menu bar's account area can be tried.
package stubs

import javax.inject.Inject
import play.api.mvc.{AbstractController, Action, AnyContent, ControllerComponents}

class SignInStub @Inject()(cc: ControllerComponents) extends AbstractController(cc) {

  def signIn(username: String): Action[AnyContent] = Action {
    Redirect("/").withSession("username" -> username)
  }

  def signOut: Action[AnyContent] = Action {
    Redirect("/").withNewSession
  }
}
