// Stand-in for the game's il2cpp dump (arm64-v8a), which comes with the game: one type of the game, in the
// dump's format, at made-up addresses. Il2CppDump reads the type line and each method after its RVA line.
// Namespace: Terraria
public class Main : Game // TypeDefIndex: 1
{
	// Methods

	// RVA: 0x1000 Offset: 0x1000 VA: 0x1000
	public void Update(GameTime gameTime) { }

	// RVA: 0x1400 Offset: 0x1400 VA: 0x1400
	public void Draw(GameTime gameTime) { }

	// RVA: 0x1900 Offset: 0x1900 VA: 0x1900
	public static void StartGame() { }
}
