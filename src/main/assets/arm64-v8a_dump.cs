// The il2cpp dump of the game for this ABI (class and method addresses): the game is not part of this build, so no method is listed.
